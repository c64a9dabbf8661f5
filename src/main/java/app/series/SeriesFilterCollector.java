/*
 * Builds the day filters from each emitted SeriesPreference. emit records the preference's day
 * position on the view model, pairs the labels given at construction with WeeklyViewModel.DAYS by
 * index, and wraps each pair in a DayFilter. It sends the list to dayFilterFlow, or, when no pair
 * forms, posts an error to selectedDayFilterData carrying a SeriesKeysRefresher over the same
 * labels.
 */
package app.series;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.series.SeriesPreference;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.content.model.DayFilter;
import app.di7.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class SeriesFilterCollector implements FlowCollector {
    public final String[] filters;
    public final WeeklyViewModel viewModel;

    public SeriesFilterCollector(WeeklyViewModel weeklyViewModel, String[] strArr) {
        this.viewModel = weeklyViewModel;
        this.filters = strArr;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object preference, Continuation continuation) {
        int dayFilterPosition = ((SeriesPreference) preference).getDayFilterPosition();
        String[] strArr = this.filters;
        WeeklyViewModel weeklyViewModel = this.viewModel;
        // The position is stored before the list is built, so it changes even when the error
        // branch runs.
        weeklyViewModel.selectedDay = dayFilterPosition;
        Iterable iterable = WeeklyViewModel.DAYS;
        Intrinsics.checkNotNullParameter(strArr, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "other");
        int length = strArr.length;
        // The capacity is the smaller of the label count and DAYS' size, using 10 when that size
        // is unknown.
        ArrayList result = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), length));
        int i = 0;
        // Pairs each filter label with the week day at the same position
        for (Object next : iterable) {
            // Pairing stops at the shorter side: five labels and seven days give five filters, and
            // the last two days go unused.
            if (i >= length) {
                break;
            }
            result.add(new Pair(strArr[i], next));
            i++;
        }
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (Pair badgeResult : (ArrayList<Pair>) result) {
            // The casts assume DAYS holds strings.
            arrayList.add(new DayFilter((String) badgeResult.getFirst(), (String) badgeResult.getSecond()));
        }
        boolean isNotEmpty = arrayList.isEmpty() ^ true;
        Unit unit = Unit.INSTANCE;
        if (isNotEmpty) {
            weeklyViewModel.dayFilterFlow.emit(arrayList, continuation);
        } else if (!isNotEmpty) {
            // An empty label array, or an empty DAYS, posts this error instead of emitting an
            // empty list.
            weeklyViewModel.selectedDayFilterData.postValue(new CoroutineState.Error(new IllegalStateException("Series filter could not be empty."), new SeriesKeysRefresher(weeklyViewModel, strArr)));
        }
        return unit;
    }
}
