package app.core;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.forms.FormPropertyImageDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one form as FormSectionRows wrappers and relays text and focus events to the outer listener.
 * Every relay checks for a null listener first, so the listener is optional.
 */
public class FormController implements FormListener
{
	public final List<FormSectionRows> sections;
	public final FormAdapter adapter;
	public UserFormInput input;
	public final Form form;
	public final ObjectMapper mapper;
	public final FormPropertyImageDelegate imageDelegate;
	public boolean locked;
	public FormFieldItem focusedItem;
	public final Context context;
	public Author author;
	public final MapType mapType;
	public final Date date;
	public RecyclerView recyclerView;
	public int cachedCount = -1;
	public ItemFilter filter;
	public FormListener listener;

	public FormController(Context context, FormListener listener, Form form, UserFormInput input, FormPropertyImageDelegate formPropertyImageDelegate)
	{
		this(context, listener, form, input, formPropertyImageDelegate, null);
	}

	public FormController(Context context, FormListener listener, Form form, UserFormInput input)
	{
		this(context, listener, form, input, null);
	}

	public FormController(Context context, FormListener listener, Form form, UserFormInput input, FormPropertyImageDelegate formPropertyImageDelegate, Author author)
	{
		this.form = form;
		this.input = input;
		imageDelegate = formPropertyImageDelegate;
		this.listener = listener;
		mapper = new ObjectMapper();
		this.context = context;
		mapType = mapper.getTypeFactory().constructMapType(HashMap.class, String.class, Object.class);
		// With no input, the date is the moment of construction. Otherwise it is the input's
		// update time, and the lock state comes from the input.
		date = null == input ? new Date() : input.getUpdatedAt();
		locked = null != input && input.isLocked();
		this.author = author;
		sections = new ArrayList<>();

		// Sections keep the form's order. Every lookup and count below walks them in this order.
		for (FormSection metaSection : form.getSections())
		{
			FormSectionRows dt = new FormSectionRows(metaSection);
			dt.setListener(this);
			sections.add(dt);
		}

		// The adapter is created only after every section is wrapped and has this host as its
		// listener, and it starts with filtering on.
		adapter = new FormAdapter(this);
		adapter.setFilterEnabled(true);
	}

	/**
	 * recyclerView is first set here, so scheduleScrollToTop does nothing before this runs. The
	 * layout is inflated with no parent.
	 */
	public View createView(Context context)
	{
		View root = LayoutInflater.from(context).inflate(R.layout.form_layout, null);
		recyclerView = root.findViewById(R.id.formRecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		adapter.prepare();
		recyclerView.setAdapter(adapter);

		return root;
	}

	public FormAdapter getAdapter()
	{
		return adapter;
	}

	public List<FormFieldItem> getAllItems()
	{
		List<FormFieldItem> allItems = new ArrayList<>();
		for (FormSectionRows section : sections)
		{
			allItems.addAll(section.getItems());
		}

		return allItems;
	}

	public Context getContext()
	{
		return context;
	}

	/**
	 * Returns the first match in section order, or null when none matches. equals is called on the
	 * field's id, so a null argument never matches.
	 */
	public FormFieldItem findItemByUniqueId(String uniqueId)
	{
		FormFieldItem formSectionItem = null;
		for (FormSectionRows meta : sections)
		{
			for (FormFieldItem item : meta.getItems())
			{
				if (item.getProperty().getUniqueId().equals(uniqueId))
				{
					formSectionItem = item;
					break;
				}
			}

			if (null != formSectionItem)
			{
				break;
			}
		}

		return formSectionItem;
	}

	/**
	 * Returns the first field with this property name in section order, or null. Later fields with
	 * the same name are never reached.
	 */
	public FormFieldItem findItemByName(String key)
	{
		FormFieldItem formSectionItem = null;
		for (FormSectionRows meta : sections)
		{
			for (FormFieldItem item : meta.getItems())
			{
				if (item.getProperty().getName().equals(key))
				{
					formSectionItem = item;
					break;
				}
			}

			if (null != formSectionItem)
			{
				break;
			}
		}

		return formSectionItem;
	}

	/**
	 * With no sections or no fields this returns true.
	 */
	public boolean isComplete()
	{
		boolean complete = true;
		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				if (!item.isComplete())
				{
					complete = false;
					break;
				}
			}

			if (!complete)
			{
				break;
			}
		}

		return complete;
	}

	/**
	 * Fields whose value is null count as valid. Only a present value that reports itself invalid
	 * fails the form.
	 */
	public boolean isValid()
	{
		boolean valid = true;
		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				FieldValue v = item.getValue();

				if (null != v && !v.isValid())
				{
					valid = false;
					break;
				}
			}

			if (!valid)
			{
				break;
			}
		}

		return valid;
	}

	public boolean isLocked()
	{
		return locked;
	}

	@Override
	public void afterTextChanged(FormFieldItem item, Editable s)
	{
		if (null != listener)
		{
			listener.afterTextChanged(item, s);
		}
	}

	@Override
	public void beforeTextChanged(FormFieldItem item, CharSequence s, int start, int count, int after)
	{
		if (null != listener)
		{
			listener.beforeTextChanged(item, s, start, count, after);
		}
	}

	@Override
	public void onTextChanged(FormFieldItem item, CharSequence s, int start, int before, int count)
	{
		if (null != listener)
		{
			listener.onTextChanged(item, s, start, before, count);
		}
	}

	@Override
	public void onFocusChanged(FormFieldItem item, boolean hasFocus)
	{
		if (hasFocus)
		{
			focusedItem = item;
		}
		else
		{
			focusedItem = null;
		}

		if (null != listener)
		{
			listener.onFocusChanged(item, hasFocus);
		}
	}

	/**
	 * Keys are property names, so a repeated name keeps the last field's value. Fields without a
	 * value map to null.
	 */
	public Map<String, String> getValuesMap()
	{
		Map<String, String> valueMap = new HashMap<>();

		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				FieldValue v = item.getValue();

				valueMap.put(item.getProperty().getName(), null == v ? null : v.asString());
			}
		}

		return valueMap;
	}

	/**
	 * Whether every visible field passes its rules; with showErrors the fields that fail show why.
	 */
	public boolean validate(boolean showErrors)
	{
		return applyToSections(showErrors);
	}

	/** The fields' values by property name (what the login and account requests send). */
	public Map<String, String> getValues()
	{
		return getValuesMap();
	}

	/** The field of this property name, or null. */
	public FormFieldItem getField(String name)
	{
		return findItemByName(name);
	}

	public boolean allSatisfied()
	{
		boolean satisfied = true;
		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				if (!item.checkValue())
				{
					satisfied = false;
					break;
				}
			}

			if (!satisfied)
			{
				break;
			}
		}

		return satisfied;
	}

	public Form getForm()
	{
		return form;
	}

	/**
	 * Uses &= rather than && so that apply runs on every section, even after one has returned
	 * false.
	 */
	public boolean applyToSections(boolean isManager)
	{
		boolean allGood = true;
		for (FormSectionRows fs : sections)
		{
			allGood &= fs.apply(isManager);
		}

		return allGood;
	}

	public void clearFocus()
	{
		adapter.notifyDataSetChanged();
		if (null != focusedItem)
		{
			focusedItem.clearFocus();
		}
	}

	public void notifyItemChanged(FormFieldItem item)
	{
		adapter.updateItem(item);
	}

	public FormPropertyImageDelegate getImageDelegate()
	{
		return imageDelegate;
	}

	public MapType getMapType()
	{
		return mapType;
	}

	/**
	 * Without an input, editing is always allowed. Otherwise the input decides for the given
	 * author, which may be null.
	 */
	public boolean canEdit()
	{
		if (null != input)
		{
			return input.isEditionAllowed(author);
		}

		return true;
	}

	public void setInput(UserFormInput input)
	{
		this.input = input;
	}

	public int countIncomplete()
	{
		int unfulfilled = 0;

		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				if (!item.isComplete())
				{
					unfulfilled++;
				}
			}
		}

		return unfulfilled;
	}

	/**
	 * Counts only required fields whose value is present and invalid.
	 */
	public int countInvalid()
	{
		int invalid = 0;

		for (FormSectionRows section : sections)
		{
			for (FormFieldItem item : section.getItems())
			{
				if (item.isRequired())
				{
					FieldValue v = item.getValue();

					if (null != v && !v.isValid())
					{
						invalid++;
					}
				}
			}
		}

		return invalid;
	}

	public ObjectMapper getMapper()
	{
		return mapper;
	}

	public List<FormSectionRows> getSections()
	{
		return sections;
	}

	public void removeItem(FormFieldItem item)
	{
		adapter.notifyItemChanged(adapter.getPosition(item));
	}

	public String getTitle()
	{
		return form.getTitle();
	}

	public void setLocked(boolean locked)
	{
		this.locked = locked;
	}

	public Date getDate()
	{
		return date;
	}

	/**
	 * Unlike onFocusChanged, losing focus here leaves focusedItem untouched. The item is removed
	 * from the adapter only after the listener has been told.
	 */
	@Override
	public void onItemFocusChanged(FormFieldItem item, boolean hasFocus)
	{
		if (hasFocus)
		{
			focusedItem = item;
		}

		if (null != listener)
		{
			listener.onItemFocusChanged(item, hasFocus);
		}

		if(!hasFocus)
		{
			removeItem(item);
		}
	}

	public UserFormInput getInput()
	{
		return input;
	}

	public void setFilterEnabled(boolean status)
	{
		adapter.setFilterEnabled(status);
	}

	public void setAllReadOnly(boolean readOnly)
	{
		for (FormSectionRows sections : sections)
		{
			for(FormFieldItem item: sections.getItems())
			{
				item.setEnabled2(readOnly);
			}
		}
	}

	/**
	 * Counts required fields once and caches the result, with -1 meaning not yet computed. Setting
	 * cachedCount back to -1 forces a recount.
	 */
	public int getVisibleCount()
	{
		if(cachedCount == -1)
		{
			int count = 0;
			for (FormSectionRows sections : sections)
			{
				for(FormFieldItem item: sections.getItems())
				{
					if(item.isRequired())
					{
						count++;
					}
				}
			}
			cachedCount = count;
		}

		return cachedCount;
	}

	/**
	 * Drops hidden fields. A section header is held back and emitted just before the first visible
	 * field of its section. For example, header, hidden, visible, footer becomes header, visible,
	 * footer.
	 */
	public static class VisibilityFilter implements ItemFilter
	{
		@Override
		public List<FormAdapter.Item> filter(List<FormAdapter.Item> items)
		{
			List<FormAdapter.Item> filtered = new ArrayList<>();

			FormAdapter.Item header = null;
			boolean inSection = false;
			boolean headerPending = false;
			for(FormAdapter.Item item : items)
			{
				// -30 is a section header, -31 a section footer
				if(item.getType() == -30)
				{
					header = item;
					inSection = false;
					headerPending = true;
				}
				else if(item.getType() == -31)
				{
					if(inSection)
					{
						filtered.add(item);
					}

					inSection = false;
					headerPending = false;
				}
				else
				{
					FormFieldItem item2 = (FormFieldItem) item.getItem();
					boolean isVisible = item2.isVisible();
					if(isVisible)
					{
						if(headerPending)
						{
							filtered.add(header);
							inSection = true;
							headerPending = false;
						}

						filtered.add(item);
					}
				}
			}

			return filtered;
		}

		@Override
		public String getId()
		{
			return "FFW_VISIBLITY_FILTER";
		}
	}

	public void setFilter(ItemFilter filter)
	{
		this.filter = filter;
		adapter.setFilter(filter);
	}

	public ItemFilter getFilter()
	{
		return filter;
	}

	/**
	 * -30 and -31 are the section header and footer types. Several field types share one holder
	 * factory, and an unknown type logs a warning and returns null.
	 */
	public FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type)
	{
		FormAdapter.ViewHolder holder;
		switch (type)
		{
			// section footer and header
			case -31:
			case -30:
			{
				holder = FormSectionRows.createViewHolder(parent, type);
			}
			break;

			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			{
				holder = TextField.createViewHolder(parent, type, true);
			}
			break;

			case 5:
			{
				holder = DateField.createViewHolder(parent, type);
			}
			break;

			case 8:
			case 90:
			{
				holder = ProjectSpinner.createViewHolder(parent, type);
			}
			break;

			case 9:
			{
				holder = FieldVisitHeader.createViewHolder(parent, type);
			}
			break;

			case 10:
			case 11:
			case 12:
			{
				holder = ChoiceListField.createViewHolder(parent, type);
			}
			break;

			case 13:
			{
				holder = SignatureField.createViewHolder(parent, type);
			}
			break;

			case 14:
			{
				holder = FormConformityField.createViewHolder(parent, type);
			}
			break;

			default:
			{
				holder = null;
				LogUtil.warn2(FormController.class.getSimpleName(), "Unable to create viewholder, type: " + type);
			}
			break;
		}

		return holder;
	}

	/**
	 * Posting defers the scroll until the view's queued work has run. Before createView there is
	 * no view, and the call does nothing.
	 */
	public void scheduleScrollToTop()
	{
		if(null != recyclerView)
		{
			recyclerView.post(this::scrollToTop);
		}
	}

	private void scrollToTop()
	{
		recyclerView.scrollToPosition(0);
	}

	public interface ItemFilter
	{
		List<FormAdapter.Item> filter(List<FormAdapter.Item> items);
		String getId();
	}
}
