/*
 * Span lookup that gives adapter position 0 headerSpan columns and every other position one
 * column, which suits a grid with a header in front.
 */
package app.callanor;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int headerSpan;

    public HeaderSpanSizeLookup(int headerSpan) {
        this.headerSpan = headerSpan;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        return i == 0 ? this.headerSpan : 1;
    }
}
