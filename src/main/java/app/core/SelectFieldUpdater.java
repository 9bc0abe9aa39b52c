/*
 * Writes a select state's chosen values back into a new select Field.
 */
package app.core;

import java.util.ArrayList;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldOption;

public final class SelectFieldUpdater extends LambdaBase<Field> implements
    ResultFunction<FieldState.Select, Field> {
  public final Field field;

  @Override
  public final Field apply(FieldState.Select state) {
    Intrinsics.checkNotNullParameter(state, "state");
    Field.Select select = (Field.Select) field;
    Iterable options = ((Field.Select) field).g();
    // Matches on ids only and keeps the order of g(), not the order in which values were selected.
    ArrayList selectedOptions = new ArrayList<>();
    for (Object element : options) {
      FieldOption option = (FieldOption) element;
      Iterable selectedValues = state.getSelectedValues();
      ArrayList selectedIds = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedValues, 10));
      for (OptionValue value : (Iterable<OptionValue>) selectedValues) {
        selectedIds.add(value.getId());
      }
      // Keep only the options whose id is among the selected values
      if (selectedIds.contains(option.b())) {
        selectedOptions.add(element);
      }
    }
    // Builds the result from the original select through f, passing the filtered options.
    return Field.Select.f(select, null, null, null,
        null, null, 0, selectedOptions, 63, null);
  }

  public SelectFieldUpdater(Field field) {
    super(1);
    this.field = field;
  }
}
