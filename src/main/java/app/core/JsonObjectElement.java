package app.core;

import java.util.Map;
import java.util.Set;

public final class JsonObjectElement extends JsonTreeElement
{
	private final ArrayMap2<String, JsonTreeElement> members = new ArrayMap2<>();

	@Override
	public boolean equals(Object o)
	{
		// Equality and hash depend only on the members, so objects with the same name-value pairs
		// are equal.
		return o == this || o instanceof JsonObjectElement
				&& ((JsonObjectElement)o).members.equals(members);
	}

	@Override
	public int hashCode()
	{
		return members.hashCode();
	}

	/**
	 * Adds a member, which is a name-value pair, to self. A null value is stored as the null
	 * marker.
	 *
	 * @param memberName name of the member.
	 * @param member     the member of this object.
	 */
	public void add(String memberName, JsonTreeElement member)
	{
		if (member == null)
		{
			member = SingletonMarker.INSTANCE;
		}

		// Adding a name that already exists replaces its value.
		members.put(memberName, member);
	}

	/**
	 * Returns a set of members of this object.
	 *
	 * @return a set of members of this object.
	 */
	public Set<Map.Entry<String, JsonTreeElement>> entrySet()
	{
		return members.entrySet();
	}

	public JsonTreeArray getJsonArray(String memberName)
	{
		// The cast fails if the member is some other kind of element.
		return (JsonTreeArray) members.get(memberName);
	}

	public boolean has(String memberName)
	{
		return members.containsKey(memberName);
	}
}
