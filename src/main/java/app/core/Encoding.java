/*
 * Immutable value type that wraps a name; equality, hash code and string form all derive from that
 * name alone.
 */
package app.core;

public final class Encoding {
    private final String name;

    public static Encoding create(String name) {
        return new Encoding(name);
    }

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding)o;
            return this.name.equals(that.name);
        }
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR name.hashCode(), so equal names always give equal hashes, as
        // equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }
}
