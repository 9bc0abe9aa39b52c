/*
 * Writes a text field's edited state back into a new Field.
 */
package app.core;

import zendesk.conversationkit.android.model.Field;

public final class TextFieldUpdater extends LambdaBase<Field> implements
    ResultFunction<FieldState.Text, Field> {
  public final Field field;

  @Override
  public final Field apply(FieldState.Text state) {
    Intrinsics.checkNotNullParameter(state, "state");
    Field.Text text = (Field.Text) field;
    String value = state.getValue();
    // A null input becomes an empty string before it is stored.
    if (value == null) {
      value = "";
    }

    // Builds the result from the original text through f, passing only the resolved value.
    return Field.Text.f(text, null, null, null, null, 0, 0, value, 63, null);
  }

  public TextFieldUpdater(Field field) {
    super(1);
    this.field = field;
  }
}
