/*
 * Reducer that replaces a StateHolder's form-response state with one response per field, in list
 * order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import zendesk.conversationkit.android.model.Field;

public final class FieldsFormReducer extends LambdaBase<StateHolder> implements
    ResultFunction<StateHolder, StateHolder> {
  public final List fields;

  @Override
  public final StateHolder apply(StateHolder it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final class FieldsStateUpdater extends LambdaBase<FormResponseState> implements
        ResultFunction<FormResponseState, FormResponseState> {
      @Override
      public final FormResponseState apply(FormResponseState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FormResponseState.Builder builder = new FormResponseState.Builder();
        Iterable source = fields;
        // sizeOrDefault with 10 only sets the initial capacity. The list still grows to match the
        // number of fields.
        ArrayList<FieldResponse> responses = new ArrayList<>(
            CollectionUtils.sizeOrDefault(source, 10));
        for (Field field : (Iterable<Field>) source) {
          responses.add(FieldResponseMapper.toResponse(field));
        }

        return builder
            .setFieldResponses(responses)
            .build();
      }

      FieldsStateUpdater() {
        super(1);
      }
    }

    return (new StateHolder.Builder())
        .updateState(new FieldsStateUpdater())
        .build();
  }

  public FieldsFormReducer(List fields) {
    super(1);
    this.fields = fields;
  }
}
