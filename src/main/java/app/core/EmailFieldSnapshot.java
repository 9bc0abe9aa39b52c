/*
 * Turns an email Field into a fresh form-field state.
 */
package app.core;

import zendesk.conversationkit.android.model.Field;

public final class EmailFieldSnapshot extends LambdaBase<FieldState.Email> implements
    ResultFunction<FieldState.Email, FieldState.Email> {
  public final Field field;

  @Override
  public final FieldState.Email apply(FieldState.Email it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return (new FieldState.Email.Builder())
        .setId(field.b())
        .setError(field.d())
        .setValue(((Field.Email) field).g())
        .build();
  }

  public EmailFieldSnapshot(Field field) {
    super(1);
    this.field = field;
  }
}
