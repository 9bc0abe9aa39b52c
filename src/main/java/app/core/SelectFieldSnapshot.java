/*
 * Turns a select Field into a fresh select state that lists all of its options and the ones
 * currently selected.
 */
package app.core;

import java.util.ArrayList;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldOption;

public final class SelectFieldSnapshot extends LambdaBase<FieldState.Select> implements
    ResultFunction<FieldState.Select, FieldState.Select> {
  public final Field field;

  @Override
  public final FieldState.Select apply(FieldState.Select it) {
    Intrinsics.checkNotNullParameter(it, "it");
    FieldState.Select.Builder builder = (new FieldState.Select.Builder())
        .setId(field.b())
        .setError(field.d());
    // Every option from g() becomes OptionValue(b(), a()) in the same order.
    Iterable options = ((Field.Select) field).g();
    ArrayList<OptionValue> optionValues = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
    for (FieldOption option : (Iterable<FieldOption>) options) {
      optionValues.add(new OptionValue(option.b(), option.a()));
    }

    FieldState.Select.Builder builderWithOptions = builder.setOptions(optionValues);
    // Selected entries from h() are mapped the same way. With three options in g() and one in h(),
    // the state lists three options and one selected value.
    Iterable selectedOptions = ((Field.Select) field).h();
    ArrayList<OptionValue> selectedValues = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedOptions, 10));
    for (FieldOption option : (Iterable<FieldOption>) selectedOptions) {
      selectedValues.add(new OptionValue(option.b(), option.a()));
    }

    return builderWithOptions.setSelectedValues(selectedValues).build();
  }

  public SelectFieldSnapshot(Field field) {
    super(1);
    this.field = field;
  }
}
