/*
 * Writes an email field's edited state back into a new Field.
 */
package app.core;

import zendesk.conversationkit.android.model.Field;

public final class EmailFieldUpdater extends LambdaBase<Field> implements
    ResultFunction<FieldState.Email, Field> {
  public final Field field;

  @Override
  public final Field apply(FieldState.Email state) {
    Intrinsics.checkNotNullParameter(state, "state");
    Field.Email email = (Field.Email) field;
    String value = state.getValue();
    // A cleared input arrives as null and is stored as an empty string, so the Field never gets a
    // null value.
    if (value == null) {
      value = "";
    }

    // Builds the result from the original email through f, passing only the resolved value.
    return Field.Email.f(email, null, null, null, null, value, 15, null);
  }

  public EmailFieldUpdater(Field field) {
    super(1);
    this.field = field;
  }
}
