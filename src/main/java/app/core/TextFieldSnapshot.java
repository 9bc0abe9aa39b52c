/*
 * Turns a text Field into a fresh text state.
 */
package app.core;

import zendesk.conversationkit.android.model.Field;

public final class TextFieldSnapshot extends LambdaBase<FieldState.Text> implements
    ResultFunction<FieldState.Text, FieldState.Text> {
  public final Field field;

  @Override
  public final FieldState.Text apply(FieldState.Text it) {
    // The incoming state is only null-checked. On the Text cast, value comes from h(), placeholder
    // from g() and hint from i(). Error and id come from d() and b().
    Intrinsics.checkNotNullParameter(it, "it");
    return (new FieldState.Text.Builder())
        .setValue(((Field.Text) field).h())
        .setPlaceholder(((Field.Text) field).g())
        .setError(field.d())
        .setId(field.b())
        .setHint(((Field.Text) field).i())
        .build();
  }

  public TextFieldSnapshot(Field field) {
    super(1);
    this.field = field;
  }
}
