/*
 * Holds a fixed table of thirty grid entries. Each entry has an index, a width, a height, two
 * padding values and a group of terms, plus a weight worked out once from that group when the
 * entry is built. The static initializer fills ENTRIES in index order, so ENTRIES[i] has index i +
 * 1. Every field is final and set only in constructors, and toString returns just the index.
 */
package app.layout;

/**
 * Fixed table of grid entries. Each entry's weight is the sum, over the terms of
 * its group, of count * (base + extra).
 */
public final class GridSpec {

    public static final GridSpec[] ENTRIES;
    public final int index;
    public final int widthDp;
    public final int heightDp;
    public final int paddingDp;
    public final int innerPaddingDp;
    public final Group layout;
    public final int weight;

    public GridSpec(int index, int widthDp, int heightDp, int paddingDp, int innerPaddingDp, Group layout) {
        this.index = index;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.innerPaddingDp = innerPaddingDp;
        this.layout = layout;
        // weight depends only on layout, so it is computed once here. layout must be non-null and
        // hold non-null terms, or calculateWeight throws.
        this.weight = calculateWeight(layout);
    }

    /**
     * Adds the group's extra to each term's base before multiplying by that term's count. Entry 1:
     * 1 * (3 + 5) = 8. Entry 24: 8 * (156 + 62) + 2 * (155 + 62) = 1744 + 434 = 2178.
     */
    private static int calculateWeight(final Group group) {
        int extra = group.extra;
        int sum = 0;

        for (final Term term : group.terms) {
            // The arithmetic is int. The table's largest product is 8 * (163 + 62) = 1800 for
            // entry 23, and its largest sum is 2178, both far from overflow.
            sum += term.count * (term.base + extra);
        }
        return sum;
    }

    @Override
    public String toString() {
        return Integer.toString(index);
    }

    /**
     * A group has one or two terms, fixed by its two constructors, and its extra applies to all of
     * them.
     */
    public static final class Group {
        public final int extra;
        public final Term[] terms;

        public Group(int extra, Term term) {
            this.extra = extra;
            this.terms = new Term[]{term};
        }

        public Group(int extra, Term t1, Term t2) {
            this.extra = extra;
            this.terms = new Term[]{t1, t2};
        }
    }

    /**
     * In calculateWeight, count multiplies (base + extra).
     */
    public static final class Term {
        public final int count;
        public final int base;

        public Term(int count, int base) {
            this.count = count;
            this.base = base;
        }
    }

    static {
        // Entries 1 to 24 have equal width and height and equal paddings; entries 25 to 30 do not.
        // Entry 15 uses count 2: 2 * (102 + 42) = 288.
        ENTRIES = new GridSpec[]{
                new GridSpec(1, 10, 10, 8, 8, new Group(5, new Term(1, 3))),

                new GridSpec(2, 12, 12, 10, 10, new Group(7, new Term(1, 5))),

                new GridSpec(3, 14, 14, 12, 12, new Group(10, new Term(1, 8))),

                new GridSpec(4, 16, 16, 14, 14, new Group(12, new Term(1, 12))),

                new GridSpec(5, 18, 18, 16, 16, new Group(14, new Term(1, 18))),

                new GridSpec(6, 20, 20, 18, 18, new Group(18, new Term(1, 22))),

                new GridSpec(7, 22, 22, 20, 20, new Group(20, new Term(1, 30))),

                new GridSpec(8, 24, 24, 22, 22, new Group(24, new Term(1, 36))),

                new GridSpec(9, 26, 26, 24, 24, new Group(28, new Term(1, 44))),

                new GridSpec(10, 32, 32, 14, 14, new Group(36, new Term(1, 62))),

                new GridSpec(11, 36, 36, 16, 16, new Group(42, new Term(1, 86))),

                new GridSpec(12, 40, 40, 18, 18, new Group(48, new Term(1, 114))),

                new GridSpec(13, 44, 44, 20, 20, new Group(56, new Term(1, 144))),

                new GridSpec(14, 48, 48, 22, 22, new Group(68, new Term(1, 174))),

                new GridSpec(15, 52, 52, 24, 24, new Group(42, new Term(2, 102))),

                new GridSpec(16, 64, 64, 14, 14, new Group(56, new Term(2, 140))),

                new GridSpec(17, 72, 72, 16, 16, new Group(36, new Term(4, 92))),

                new GridSpec(18, 80, 80, 18, 18, new Group(48, new Term(4, 114))),

                new GridSpec(19, 88, 88, 20, 20, new Group(56, new Term(4, 144))),

                new GridSpec(20, 96, 96, 22, 22, new Group(68, new Term(4, 174))),

                new GridSpec(21, 104, 104, 24, 24, new Group(56, new Term(6, 136))),

                new GridSpec(22, 120, 120, 18, 18, new Group(68, new Term(6, 175))),

                new GridSpec(23, 132, 132, 20, 20, new Group(62, new Term(8, 163))),

                new GridSpec(24, 144, 144, 22, 22, new Group(62, new Term(8, 156), new Term(2, 155))),

                new GridSpec(25, 8, 18, 6, 16, new Group(7, new Term(1, 5))),

                new GridSpec(26, 8, 32, 6, 14, new Group(11, new Term(1, 10))),

                new GridSpec(27, 12, 26, 10, 24, new Group(14, new Term(1, 16))),

                new GridSpec(28, 12, 36, 10, 16, new Group(18, new Term(1, 22))),

                new GridSpec(29, 16, 36, 14, 16, new Group(24, new Term(1, 32))),

                new GridSpec(30, 16, 48, 14, 22, new Group(28, new Term(1, 49))),
        };
    }
}
