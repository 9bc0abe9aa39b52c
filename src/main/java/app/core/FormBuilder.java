/*
 * Builds a form model from a field list. A state updater sets the active index and enabled flag.
 * Each Text, Email or Select field gets a binding that pairs an updater (state back to Field) with
 * a snapshot (Field to state). The completion callback is attached last.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import zendesk.conversationkit.android.model.Field;

public final class FormBuilder extends LambdaBase<FormModel<Field>> implements
    ResultFunction<FormModel<Field>, FormModel<Field>> {
  public final Integer activeIndex;
  public final boolean enabled;
  public final List fields;
  public final ResultFunction onFormCompleted;

  @Override
  public final FormModel<Field> apply(FormModel<Field> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final class FormStateUpdater extends LambdaBase<FormStateData> implements
        ResultFunction<FormStateData, FormStateData> {
      @Override
      public final FormStateData apply(FormStateData state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // activeIndex may be null, and it is passed on unchanged together with enabled.
        return state.withActiveIndex(activeIndex, enabled);
      }

      FormStateUpdater() {
        super(1);
      }
    }

    FormModel.Builder builder = (new FormModel.Builder<>())
        .updateState(new FormStateUpdater());
    // Bindings keep the order of fields, one per supported field type.
    ArrayList bindings = new ArrayList<>();

    for (Field field : (Iterable<Field>) fields) {
      FieldBinding binding;
      // Each branch pairs an updater and a snapshot for the same subtype, so the casts inside them
      // hold.
      if (field instanceof Field.Text) {
        binding = (new FieldBinding.TextBinding.Builder(new TextFieldUpdater(field)))
            .withSnapshot(new TextFieldSnapshot(field))
            .build();
      } else if (field instanceof Field.Email) {
        binding = (new FieldBinding.EmailBinding.Builder(new EmailFieldUpdater(field)))
            .withSnapshot(new EmailFieldSnapshot(field))
            .build();
      } else if (field instanceof Field.Select) {
        binding = (new FieldBinding.SelectBinding.Builder(new SelectFieldUpdater(field)))
            .withSnapshot(new SelectFieldSnapshot(field))
            .build();
      } else {
        // Field types other than Text, Email and Select get no binding and are dropped from the
        // form instead of causing an error.
        binding = null;
      }

      if (binding != null) {
        bindings.add(binding);
      }
    }

    return builder
        .setBindings(bindings)
        .onComplete(onFormCompleted)
        .build();
  }

  public FormBuilder(Integer activeIndex, boolean enabled, List fields, ResultFunction onFormCompleted) {
    super(1);
    this.activeIndex = activeIndex;
    this.enabled = enabled;
    this.fields = fields;
    this.onFormCompleted = onFormCompleted;
  }
}
