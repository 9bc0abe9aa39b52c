/*
 * Entry point that turns field lists into the two reducers used by the form: a FieldsFormReducer
 * for response state and a FormBuilder for the form model.
 */
package app.core;

import java.util.List;

import zendesk.conversationkit.android.model.Field;

public final class FormStateMapper {
  public static final FormStateMapper INSTANCE = new FormStateMapper();

  public final ResultFunction<StateHolder, StateHolder> buildStateReducer(
      final List<? extends Field> fields) {
    Intrinsics.checkNotNullParameter(fields, "fields");
    return new FieldsFormReducer(fields);
  }

  /**
   * Only fields and onFormCompleted are null-checked. activeIndex may be null.
   */
  public final ResultFunction<FormModel<Field>, FormModel<Field>> buildFormState(
      List<? extends Field> fields,
      ResultFunction<? super List<? extends Field>, Unit> onFormCompleted,
      Integer activeIndex, boolean enabled) {
    Intrinsics.checkNotNullParameter(fields, "fields");
    Intrinsics.checkNotNullParameter(onFormCompleted, "onFormCompleted");
    // FormBuilder takes its arguments in a different order than this method: index, flag, fields,
    // callback.
    return new FormBuilder(activeIndex, enabled, fields,
        onFormCompleted);
  }
}
