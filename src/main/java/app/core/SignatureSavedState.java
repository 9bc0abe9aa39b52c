/*
 * Parcels the strokes as: the base state, the stroke count, then per stroke its point count
 * followed by each point's x, y and time. The Parcel constructor reads back in exactly the order
 * writeToParcel writes, so both must change together; only those three values per point are kept.
 * CREATOR is what Android uses to rebuild the state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Instance state of a signature view: its finished strokes, written point by point.
 */
public final class SignatureSavedState extends View.BaseSavedState {
    /**
     * Starts empty, so a state saved without setStrokeHistory writes a stroke count of zero.
     */
    private StrokeHistory strokeHistory = new StrokeHistory();

    public SignatureSavedState(Parcelable superState) {
        super(superState);
    }

    private SignatureSavedState(Parcel in) {
        super(in);
        int strokeCount = in.readInt();
        for (int i = 0; i < strokeCount; i++) {
            Stroke stroke = new Stroke();
            int pointCount = in.readInt();
            for (int j = 0; j < pointCount; j++) {
                // Arguments are evaluated left to right, so x, y and time are read in the order
                // written; a two-point stroke reads its count 2, then float, float, long twice.
                stroke.getPoints().add(new StrokePoint(in.readFloat(), in.readFloat(), in.readLong()));
            }
            strokeHistory.getStrokes().add(stroke);
        }
    }

    public StrokeHistory getStrokeHistory() {
        return strokeHistory;
    }

    public void setStrokeHistory(StrokeHistory strokeHistory) {
        this.strokeHistory = strokeHistory;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base state goes first because the Parcel constructor reads it first.
        super.writeToParcel(out, flags);
        out.writeInt(strokeHistory.getStrokes().size());
        for (Stroke stroke : strokeHistory.getStrokes()) {
            out.writeInt(stroke.getPoints().size());
            for (StrokePoint point : stroke.getPoints()) {
                out.writeFloat(point.x);
                out.writeFloat(point.y);
                out.writeLong(point.time);
            }
        }
    }

    public static final Parcelable.Creator<SignatureSavedState> CREATOR = new Parcelable.Creator<SignatureSavedState>() {
        @Override
        public SignatureSavedState createFromParcel(Parcel in) {
            return new SignatureSavedState(in);
        }

        @Override
        public SignatureSavedState[] newArray(int size) {
            return new SignatureSavedState[size];
        }
    };
}
