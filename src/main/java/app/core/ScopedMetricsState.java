/*
 * Holds one scope's metrics keyed by integer index: a bit set of boolean values, a bit set mask,
 * the latest timestamp in seconds, and lists of timestamps in seconds. applyUpdate folds a
 * ScopeUpdate into these, and buildProto writes the whole state, with the given index and active
 * flag, into a PageRequest. The first constructor starts empty and active, the second rebuilds
 * state from stored values and starts inactive.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ScopedMetricsState {

    public final AnalyticsConfig config;
    public Map<Integer, Long> timestampSeconds;
    public Map<Integer, List<Long>> timestampLists;
    public String name;
    public ExtensionData extensionData;
    public BitSet booleanValues;
    public BitSet booleanMask;
    public boolean isActive;

    public ScopedMetricsState(AnalyticsConfig config, String scopeName,
                              AnalyticsOptions options) {
        this.config = config;
        this.name = scopeName;
        this.isActive = true;
        this.booleanValues = new BitSet();
        this.booleanMask = new BitSet();
        timestampSeconds = new ArrayMap2<>();
        timestampLists = new ArrayMap2<>();
    }

    public ScopedMetricsState(AnalyticsConfig config, String name,
                              ExtensionData size, BitSet booleanValues, BitSet booleanMask,
                              Map<Integer, Long> timestampSeconds, Map<Integer, Long> timestampLists,
                              AnalyticsOptions options) {
        this.config = config;
        this.name = name;
        this.booleanValues = booleanValues;
        this.booleanMask = booleanMask;
        this.timestampSeconds = timestampSeconds;
        this.timestampLists = new ArrayMap2<>();
        // Each stored key has a single timestamp, which becomes a one-element list so applyUpdate
        // can append to it.
        for (int key : timestampLists.keySet()) {
            ArrayList<Long> timestamps = new ArrayList<>();
            timestamps.add(timestampLists.get(key));
            this.timestampLists.put(key, timestamps);
        }
        this.isActive = false;
        this.extensionData = size;
    }

    public final PageRequest buildProto(int index) {
        PageRequestBuilder pageRequestBuilder = PageRequest.newBuilder();
        pageRequestBuilder.setIndex(index);
        pageRequestBuilder.setEnabled(isActive);
        if (this.extensionData != null) {
            pageRequestBuilder.setBounds(this.extensionData);
        }

        ExtensionDataBuilder extensionDataBuilder = ExtensionData.newBuilder();

        extensionDataBuilder.setBooleanValues(BitSetCodec.toLongs(booleanValues));
        extensionDataBuilder.setBooleanMask(BitSetCodec.toLongs(booleanMask));

        Collection<TimestampEntry> timestampEntries = null;
        // Entries with a null value are left out, and with a null map no timestamp seconds are set
        // at all.
        if (timestampSeconds != null) {
            timestampEntries = new ArrayList<>(this.timestampSeconds.size());

            for (int key : timestampSeconds.keySet()) {
                Long value = timestampSeconds.get(key);
                if (value != null) {
                    TimestampEntryBuilder entryBuilder = TimestampEntry.newBuilder();
                    entryBuilder.setKey(key);
                    entryBuilder.setValue(value);
                    timestampEntries.add((TimestampEntry) entryBuilder.build());
                }
            }
        }

        if (timestampEntries != null) {
            extensionDataBuilder.setTimestampSeconds(timestampEntries);
        }
        Collection<TimestampList> timestampLists = null;

        if (this.timestampLists == null) {
            // A null list map still sets an empty list, unlike the timestamp seconds above.
            timestampLists = Collections.emptyList();
        } else {
            timestampLists = new ArrayList<>(this.timestampLists.size());
            for (Integer key : this.timestampLists.keySet()) {
                TimestampListBuilder listBuilder = TimestampList.newBuilder();
                listBuilder.setKey(key);

                List<Long> timestamps = this.timestampLists.get(key);

                if (timestamps != null) {
                    // Sorts the stored list in place, so the values go out ascending and the state
                    // keeps that order.
                    Collections.sort(timestamps);
                    listBuilder.setValues(timestamps);
                }

                timestampLists.add((TimestampList) listBuilder.build());
            }
        }

        extensionDataBuilder.setTimestampLists(timestampLists);

        pageRequestBuilder.setSize(extensionDataBuilder);

        return (PageRequest) pageRequestBuilder.build();
    }

    public final void applyUpdate(ScopeUpdate update) {
        Long timestamp;

        int index = update.getIndex();
        Boolean active = update.active;
        if (active != null) {
            // The update's active flag sets or clears the mask bit at its index, independent of
            // the value bit below.
            booleanMask.set(index, active);
        }
        Boolean booleanValue = update.booleanValue;
        if (booleanValue != null) {
            booleanValues.set(index, booleanValue);
        }
        Long timestampMillis = update.timestampMillis;
        if (timestampMillis != null) {
            Long ts = timestampSeconds.get(index);
            // Milliseconds are truncated to seconds and stored only if later than the current
            // value: 5,999 ms gives 5, which replaces 4 but not 5.
            long tsSeconds = timestampMillis / 1000;
            if (ts == null || tsSeconds > ts) {
                timestampSeconds.put(index, tsSeconds);
            }
        }

        timestamp = update.timestamp;
        if (timestamp != null) {
            List<Long> timestamps = timestampLists.get(index);
            if (timestamps == null) {
                timestamps = new ArrayList<>();
                timestampLists.put(index, timestamps);
            }
            // A reset update empties the list before the new timestamp is added, so the list then
            // holds just that one.
            if (update.isReset()) {
                timestamps.clear();
            }

            // Called before each read of the service settings, whose dedup flag is checked per
            // scope name.
            LongFlagHelper.ensureInitialized();
            FlagSettings settings = config.service.getSettings();
            String scopeName = this.name;
            FeatureFlag<Boolean> dedupFlag = FeatureFlags.TIMESTAMP_DEDUP;
            // With the dedup flag on, an update asking to clear timestamps also empties the list
            // first.
            if (settings.isEnabled(scopeName, dedupFlag) && update.shouldClearTimestamps()) {
                timestamps.clear();
            }

            LongFlagHelper.ensureInitialized();
            if (config.service.getSettings().isEnabled(this.name, dedupFlag)) {
                // With dedup on, a second already in the list is not added again: 7,200 ms and
                // 7,900 ms both become 7 and give one entry.
                Long timestampSeconds = timestamp / 1000;

                // Prevent dups
                if (!timestamps.contains(timestampSeconds)) {
                    timestamps.add(timestampSeconds);
                }

            } else {
                // Without the flag every timestamp is appended, so repeated seconds are kept.
                timestamps.add(timestamp / 1000);
            }

        }
    }

    /**
     * Returns the field itself, so changes made through the result alter this state.
     */
    public static BitSet getBooleanValues(ScopedMetricsState state) {
        return state.booleanValues;
    }
}
