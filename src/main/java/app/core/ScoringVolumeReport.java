/*
 * Builds per-window time series and totals for work and scoring records in the project's Realm
 * database. Each series method first finds the earliest and latest date across WorkElement and
 * ScoringElement records, optionally filtered by work type and level. It then steps through
 * windows from the start of the first day, querying WorkElement and ScoringConsumption records per
 * window and appending one (date, rounded value) pair each. Two series keep a running total across
 * windows and two reset it every window. All queries use the single Realm taken from
 * ProjectContext at construction, which closeRealm closes.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ScoringVolumeReport {

    public final ProjectContext projectContext;
    /**
     * Taken once from projectContext and used by every query here; results returned by this class
     * come from it, so use them before closeRealm.
     */
    public final RealmStore realm;

    public final void closeRealm() {
        realm.close();
    }

    /**
     * Truncates each Float to long before adding, so fractions are dropped per entry: planned
     * [1.9, 2.5] sums to 1+2=3, scored [0.8] to 0, giving 3. Dates are ignored, the lists need not
     * align, and an empty list contributes 0.
     */
    public final long volumeDifference(List<? extends Pair<? extends Date, Float>> plannedVolume,
                                 List<? extends Pair<? extends Date, Float>> scoredVolume) {
        // A null list fails here before any summing.
        Intrinsics.checkNotNullParameter(plannedVolume, "plannedVolume");
        Intrinsics.checkNotNullParameter(scoredVolume, "scoredVolume");
        long f;
        long acc = 0;
        Iterator<? extends Pair<? extends Date, Float>> iterator = plannedVolume.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            acc += ((Float)((Pair)item).getSecond()).longValue();
        }

        f = acc;
        acc = 0;
        iterator = scoredVolume.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            acc += ((Float)((Pair)item).getSecond()).longValue();
        }

        return f - acc;
    }

    /**
     * Runs two queries and returns the earlier of the two first dates, or the one that exists, or
     * null when neither record type matches. When the dates are equal, before() is false and the
     * ScoringElement's date is returned.
     */
    public final Date earliestDate(WorkElementType workElementType, Localisation localisation) {
        WorkElement earliestWork = this.findEarliestWork(workElementType, localisation);
        ScoringElement earliestScoring = this.findEarliestScoring(workElementType, localisation);
        Date result;
        if (earliestScoring != null && earliestWork != null) {
            Date workDate = earliestWork.getDate();
            result = workDate.before(earliestScoring.getDate()) ? earliestWork.getDate() : earliestScoring.getDate();
        } else if (earliestScoring != null) {
            result = earliestScoring.getDate();
        } else if (earliestWork != null) {
            result = earliestWork.getDate();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * A null type or localisation means no filter on that field, and the filters that are set must
     * both match. findFirst on the ascending sort gives the oldest match, or null when nothing
     * matches.
     */
    public final ScoringElement findEarliestScoring(WorkElementType workElementType, Localisation localisation) {
        RealmQuery query = this.realm.where(ScoringElement.class);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        return (ScoringElement) query.sort("date", Sort.ASCENDING).findFirst();
    }

    /**
     * Mirrors findEarliestScoring over WorkElement records, with the same optional filters and
     * null result.
     */
    public final WorkElement findEarliestWork(WorkElementType workElementType, Localisation localisation) {
        RealmQuery query = this.realm.where(WorkElement.class);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        return (WorkElement) query.sort("date", Sort.ASCENDING).findFirst();
    }

    /**
     * Returns the later of the two last dates; when they are equal, after() is false and the
     * ScoringElement's date wins. The result is null only when both queries find nothing.
     */
    public final Date latestDate(WorkElementType workElementType, Localisation localisation) {
        WorkElement latestWork = this.findLatestWork(workElementType, localisation);
        ScoringElement latestScoring = this.findLatestScoring(workElementType, localisation);
        Date result;
        if (latestScoring != null && latestWork != null) {
            Date workDate = latestWork.getDate();
            result = workDate.after(latestScoring.getDate()) ? latestWork.getDate() : latestScoring.getDate();
        } else if (latestScoring != null) {
            result = latestScoring.getDate();
        } else if (latestWork != null) {
            result = latestWork.getDate();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Same as findEarliestScoring except for Sort.DESCENDING.
     */
    public final ScoringElement findLatestScoring(WorkElementType workElementType, Localisation localisation) {
        RealmQuery query = this.realm.where(ScoringElement.class);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        return (ScoringElement) query.sort("date", Sort.DESCENDING).findFirst();
    }

    /**
     * Same as findEarliestWork except for Sort.DESCENDING.
     */
    public final WorkElement findLatestWork(WorkElementType workElementType, Localisation localisation) {
        RealmQuery query = this.realm.where(WorkElement.class);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        return (WorkElement) query.sort("date", Sort.DESCENDING).findFirst();
    }

    /**
     * Builds a cumulative series: each window adds hoursSpent / expectedMaterialSum × consumedSum
     * to a running total, and the rounded total is appended. Returns an empty list when no
     * WorkElement or ScoringElement matches, because both bounds are then null.
     */
    public final List<Pair<Date, Float>> buildMaterialSeries(WorkElementType workElementType, Localisation localisation) {
        List series = new ArrayList();
        // earliestDate and latestDate run two queries each before any window is read.
        Date firstDate = this.earliestDate(workElementType, localisation);
        Date lastDate = this.latestDate(workElementType, localisation);
        if (firstDate != null && lastDate != null) {
            // Windows start at the start of the earliest record's day rather than at its own time,
            // so that record still falls inside the first window.
            firstDate = DateUtils.startOfDay(firstDate);
            Intrinsics.checkNotNullExpressionValue(firstDate, "DateUtils.startOfDay(firstDate)");
            float sum = 0.0F;
            Date fromDate = firstDate;

            // One cumulative point per day until the day that passes the last date
            do {
                Date toDate = DateUtils.nextDay(fromDate);
                Intrinsics.checkNotNullExpressionValue(toDate, "toDate");
                // Both queries cover [fromDate, toDate), so a record dated exactly toDate belongs
                // to the next window and is never counted twice.
                List<WorkElement> workOrders = this.findWorkElementsBetween(fromDate, toDate, workElementType, localisation);
                List<ScoringConsumption> scoring = this.findConsumptionsBetween(fromDate, toDate, workElementType, localisation);
                ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(workOrders, 10));
                for (WorkElement workOrder : workOrders) {
                    // Each duration is divided by 60 before summing; if getDuration returns an
                    // integer type, this is integer division and drops the remainder per work
                    // order.
                    durations.add(workOrder.getDuration() / 60);
                }

                float hoursSpent = 0.0F;
                Iterator iterator = durations.iterator();
                while (iterator.hasNext()) {
                    hoursSpent += ((Number) iterator.next()).floatValue();
                }

                ArrayList expectedQuantities = new ArrayList();
                for (WorkElement workOrder : workOrders) {
                    // Only the first expected material of each work order counts; orders with no
                    // materials or a null quantity add nothing.
                    RealmList<RawMaterial> expectedMaterials = workOrder.getExpectedMaterials();
                    Intrinsics.checkNotNullExpressionValue(expectedMaterials, "it.expectedMaterials");
                    RawMaterial material = CollectionsKt.firstOrNull(expectedMaterials);
                    Float quantity;
                    if (material != null) {
                        quantity = material.getQuantity();
                    } else {
                        quantity = null;
                    }

                    if (quantity != null) {
                        expectedQuantities.add(quantity);
                    }
                }

                float expectedMaterialSum = 0.0F;
                iterator = expectedQuantities.iterator();
                while (iterator.hasNext()) {
                    expectedMaterialSum += ((Number) iterator.next()).floatValue();
                }

                ArrayList consumedMaterials = new ArrayList();
                // Unlike the expected side, every consumed material of every consumption counts.
                for (ScoringConsumption consumption : scoring) {
                    CollectionsKt.addAll(consumedMaterials, consumption.getConsumedMaterials());
                }

                ArrayList consumedQuantities = new ArrayList(CollectionsKt.collectionSizeOrDefault(consumedMaterials, 10));
                for (Object element : consumedMaterials) {
                    RawMaterial material = (RawMaterial) element;
                    Intrinsics.checkNotNullExpressionValue(material, "it");
                    consumedQuantities.add(material.getQuantity());
                }

                float consumedSum = 0.0F;
                iterator = consumedQuantities.iterator();
                while (iterator.hasNext()) {
                    consumedSum += ((Number) iterator.next()).floatValue();
                }

                // A zero expected sum adds 0 rather than dividing by zero. For example, 3 hours, 6
                // expected and 4 consumed add 3 / 6 × 4 = 2 to the total.
                sum += expectedMaterialSum == 0.0F ? 0.0F : hoursSpent / expectedMaterialSum * consumedSum;
                // The running total is rounded only when stored, so each point includes all
                // earlier windows and sum itself builds up no rounding error.
                series.add(new Pair(fromDate, (float) MathUtils.round(sum)));
                // The strict > lets a lastDate that falls exactly on a boundary get one more
                // window starting there, so the loop ends with the window whose range contains
                // lastDate.
                if (toDate.getTime() > lastDate.getTime()) {
                    return series;
                }

                fromDate = toDate;
            } while(true);
        } else {
            return series;
        }
    }

    /**
     * Works like buildMaterialSeries but is not cumulative: each point is that window's own
     * rounded sum of first expected-material quantities, and no ScoringConsumption records are
     * read.
     */
    public final List<Pair<Date, Float>> buildMaterialSeries2(WorkElementType workElementType, Localisation localisation) {
        List series = new ArrayList();
        Date firstDate = this.earliestDate(workElementType, localisation);
        Date lastDate = this.latestDate(workElementType, localisation);
        if (firstDate != null && lastDate != null) {
            firstDate = DateUtils.startOfDay(firstDate);
            Intrinsics.checkNotNullExpressionValue(firstDate, "DateUtils.startOfDay(firstDate)");
            Date fromDate = firstDate;

            do {
                Date toDate = DateUtils.nextDay(fromDate);
                Intrinsics.checkNotNullExpressionValue(toDate, "toDate");
                List<WorkElement> workOrders = this.findWorkElementsBetween(fromDate, toDate, workElementType, localisation);
                ArrayList expectedQuantities = new ArrayList();
                for (WorkElement workOrder : workOrders) {
                    RealmList<RawMaterial> expectedMaterials = workOrder.getExpectedMaterials();
                    Intrinsics.checkNotNullExpressionValue(expectedMaterials, "it.expectedMaterials");
                    RawMaterial material = CollectionsKt.firstOrNull(expectedMaterials);
                    Float quantity;
                    if (material != null) {
                        quantity = material.getQuantity();
                    } else {
                        quantity = null;
                    }

                    if (quantity != null) {
                        expectedQuantities.add(quantity);
                    }
                }

                float sum = 0.0F;
                Iterator iterator = expectedQuantities.iterator();
                while (iterator.hasNext()) {
                    sum += ((Number) iterator.next()).floatValue();
                }

                series.add(new Pair(fromDate, (float) MathUtils.round(sum)));
                if (toDate.getTime() > lastDate.getTime()) {
                    return series;
                }

                fromDate = toDate;
            } while(true);
        } else {
            return series;
        }
    }

    /**
     * Cumulative series of ScoringConsumption durations, each divided by 60 before summing;
     * WorkElement records affect only the date range, through earliestDate and latestDate.
     */
    public final List<Pair<Date, Float>> buildDurationSeries(WorkElementType workElementType, Localisation localisation) {
        List series = new ArrayList();
        Date firstDate = this.earliestDate(workElementType, localisation);
        Date lastDate = this.latestDate(workElementType, localisation);
        if (firstDate != null && lastDate != null) {
            firstDate = DateUtils.startOfDay(firstDate);
            Intrinsics.checkNotNullExpressionValue(firstDate, "DateUtils.startOfDay(firstDate)");
            float sum = 0.0F;
            Date fromDate = firstDate;

            do {
                Date toDate = DateUtils.nextDay(fromDate);
                Intrinsics.checkNotNullExpressionValue(toDate, "toDate");
                List<ScoringConsumption> scoring = this.findConsumptionsBetween(fromDate, toDate, workElementType, localisation);
                ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoring, 10));
                for (ScoringConsumption consumption : scoring) {
                    durations.add(consumption.getDuration() / 60);
                }

                float durationDaySum = 0.0F;
                Iterator iterator = durations.iterator();
                while (iterator.hasNext()) {
                    durationDaySum += ((Number) iterator.next()).floatValue();
                }

                // A window with no consumptions adds 0 and repeats the previous total, so the
                // series has no gaps.
                sum += durationDaySum;
                series.add(new Pair(fromDate, (float) MathUtils.round(sum)));
                if (toDate.getTime() > lastDate.getTime()) {
                    return series;
                }

                fromDate = toDate;
            } while(true);
        } else {
            return series;
        }
    }

    /**
     * Per-window, non-cumulative total of all consumed material quantities across that window's
     * ScoringConsumption records; durationSum below adds up these quantities.
     */
    public final List<Pair<Date, Float>> buildConsumptionSeries(WorkElementType workElementType, Localisation localisation) {
        List series = new ArrayList();
        Date firstDate = this.earliestDate(workElementType, localisation);
        Date lastDate = this.latestDate(workElementType, localisation);
        if (firstDate != null && lastDate != null) {
            firstDate = DateUtils.startOfDay(firstDate);
            Intrinsics.checkNotNullExpressionValue(firstDate, "DateUtils.startOfDay(firstDate)");
            Date fromDate = firstDate;

            do {
                Date toDate = DateUtils.nextDay(fromDate);
                Intrinsics.checkNotNullExpressionValue(toDate, "toDate");
                List<ScoringConsumption> scoring = this.findConsumptionsBetween(fromDate, toDate, workElementType, localisation);
                ArrayList consumedPerItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoring, 10));
                for (ScoringConsumption consumption : scoring) {
                    float consumed = 0.0F;
                    Iterable<RawMaterial> consumedMaterials = consumption.getConsumedMaterials();
                    Intrinsics.checkNotNullExpressionValue(consumedMaterials, "it.consumedMaterials");
                    for (RawMaterial rawMaterial : consumedMaterials) {
                        Intrinsics.checkNotNullExpressionValue(rawMaterial, "rawMaterial");
                        consumed += rawMaterial.getQuantity();
                    }

                    // Each consumption contributes one subtotal, which is 0 when it has no
                    // materials.
                    consumedPerItem.add(consumed);
                }

                float durationSum = 0.0F;
                Iterator iterator = consumedPerItem.iterator();
                while (iterator.hasNext()) {
                    durationSum += ((Number) iterator.next()).floatValue();
                }

                series.add(new Pair(fromDate, (float) MathUtils.round(durationSum)));
                if (toDate.getTime() > lastDate.getTime()) {
                    return series;
                }

                fromDate = toDate;
            } while(true);
        } else {
            return series;
        }
    }

    /**
     * Matches dates in [fromDate, untilDate) with the same optional type and level filters as the
     * earliest and latest lookups. The RealmResults are returned as a List read from this.realm.
     */
    public final List<ScoringConsumption> findConsumptionsBetween(Date fromDate, Date untilDate, WorkElementType workElementType, Localisation localisation) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(untilDate, "untilDate");
        RealmQuery query = this.realm.where(ScoringConsumption.class).greaterThanOrEqualTo("date", fromDate).lessThan("date", untilDate);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        RealmResults results = query.findAll();
        Intrinsics.checkNotNullExpressionValue(results, "query.findAll()");
        return results;
    }

    /**
     * Uses the same window and filters as findConsumptionsBetween, over WorkElement records.
     */
    public final List<WorkElement> findWorkElementsBetween(Date fromDate, Date untilDate, WorkElementType workElementType, Localisation localisation) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(untilDate, "untilDate");
        RealmQuery query = this.realm.where(WorkElement.class).greaterThanOrEqualTo("date", fromDate).lessThan("date", untilDate);
        if (workElementType != null) {
            query = query.equalTo("type.uniqueId", workElementType.getUniqueId());
        }

        if (localisation != null) {
            query = query.equalTo("level.uniqueId", localisation.getUniqueId());
        }

        RealmResults results = query.findAll();
        Intrinsics.checkNotNullExpressionValue(results, "query.findAll()");
        return results;
    }

    /**
     * A null projectContext throws before any field is set; the Realm is read once here.
     */
    public ScoringVolumeReport(ProjectContext projectContext) {
        Intrinsics.checkNotNullParameter(projectContext, "projectContext");
        this.projectContext = projectContext;
        this.realm = this.projectContext.getRealm();
    }
}
