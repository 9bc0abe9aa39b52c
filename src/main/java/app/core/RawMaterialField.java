/*
 * Form field for entering a raw material quantity as text, accepting a comma or a dot as the
 * decimal separator. hasValidInput accepts only a positive parsed number, apply writes the parsed
 * quantity and update timestamps back to the material and its consumption, and getErrorMessage
 * picks a required or an invalid message.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

public class RawMaterialField extends ScoringItem<String> {
	public final RawMaterial rawMaterial;

	public RawMaterialField(final ScoringConsumption scoringConsumption, final RawMaterial rawMaterial) {
		super(scoringConsumption);

		this.rawMaterial = rawMaterial;
	}

	@Override
	public int getViewType() {
		return 2;
	}

	@Override
	public boolean isEditable() {
		return true;
	}

	@Override
	public boolean isRequired() {
		return true;
	}

	@Override
	public int getInputType() {
		return 2;
	}

	@Override
	public boolean hasValidInput() {
		final String s = input != null ? input.trim() : null;
		Float value = null;
		try {
			// For example, "1,5" becomes "1.5", which parses to 1.5 and is valid; "0" or "-2" stay
			// null, and "abc" throws and is caught, so the result is false.
			if (!TextUtils.isEmpty(s) && Float.valueOf(s.replace(",", ".")) > 0) {
				value = Float.parseFloat(s.replace(",", "."));
			}
		} catch (NumberFormatException ignored) {
		}
		return value != null;
	}

	@Override
	public boolean apply() {
		// If either the consumption or the material is invalid, nothing is written and false is
		// returned.
		if (consumption.isValid() && rawMaterial.isValid()) {
			final String s = input != null ? input.trim() : null;
			float value = 0;
			try {
				if (!TextUtils.isEmpty(s)) {
					// Empty or unparsable input leaves value at 0, so apply stores 0 in those
					// cases.
					value = Float.parseFloat(s.replace(",", "."));
				}
			} catch (NumberFormatException ignored) {
			}
			// Compared before overwriting, so modified is measured against the old quantity.
			final boolean modified = rawMaterial.getQuantity() != value;
			rawMaterial.setQuantity(value);
			// The consumption date is bumped while the material is not yet synced, even when the
			// quantity is unchanged.
			if (!rawMaterial.isSynced()) {
				consumption.setUpdateDate(System.currentTimeMillis());
			}
			if (modified) {
				rawMaterial.setUpdateDate(System.currentTimeMillis());
			}
			return super.apply();
		} else {
			return false;
		}
	}

	@Override
	public String getErrorMessage(final Context context) {
		final String s = input != null ? input.trim() : null;
		try {
			// A successful parse or an empty input ends at the value-required message; only a
			// non-empty input that fails to parse gets the invalid message, for example "abc".
			if (!TextUtils.isEmpty(s)) Float.valueOf(s).floatValue();
			return context.getString(R.string.form_error_value_required);
		} catch (NumberFormatException ignored) {
			return !TextUtils.isEmpty(s) ?
					context.getString(R.string.form_error_value_invalid)
					: context.getString(R.string.form_error_value_required);
		}
	}

	public RawMaterial getRawMaterial() {
		return rawMaterial;
	}

	public RawMaterial getMaterial() {
		return getRawMaterial();
	}

	public RawMaterialType getMaterialType() {
		return rawMaterial.getType();
	}
}
