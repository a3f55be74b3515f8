package com.bralarel.androlina;

/**
 * A span of text from start (inclusive) to end (exclusive).
 */
class SpanLocation {
    private final int startIndex;
    private final int endIndex;

    SpanLocation(int start, int end) {
        startIndex = start;
        endIndex = end;
    }

    int getStartIndex() {
        return startIndex;
    }

    int getEndIndex() {
        return endIndex;
    }
}
