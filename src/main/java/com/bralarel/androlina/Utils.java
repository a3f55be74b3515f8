/*
 * Finds every case-insensitive occurrence of newText in oldText and records each one as a span
 * from its start to its end. A match is kept only if its start does not fall inside a span already
 * held in spanLocations. Kept spans go into both lists, so spanLocations builds up across calls
 * while newspanLocations gains only this call's additions.
 */
package com.bralarel.androlina;

import java.util.ArrayList;

class Utils {
    /**
     * Example: oldText "Banana" and newText "an" give matches at 1 and 3, so the spans are [1,3)
     * and [3,5); 3 is not below the end of 3, so it is kept, and the search then stops at index 5.
     */
    protected static void setSpanLocations(ArrayList<SpanLocation> spanLocations,ArrayList<SpanLocation> newspanLocations,String newText, String oldText) {
        int location = 0;
        int oldIndex = -1;
        int startIndex =0;
        while(location != -1) {
            location = oldText.toLowerCase().indexOf(newText.toLowerCase(), startIndex);

            // Stop when there is no further match or the search no longer advances.
            if(location != -1 && oldIndex != location) {

                SpanLocation spanLocation = new SpanLocation(location, location + newText.length());

                if(spanLocations.size() == 0) {
                    spanLocations.add(spanLocation);
                    newspanLocations.add(spanLocation);
                    startIndex = location + newText.length();
                } else {
                    boolean shouldAdd = true;
                    int count = spanLocations.size();
                    for(int i = 0; i < count; i++) {
                        // Only the match's start is tested, so a span that begins before an
                        // existing one but overlaps it is still added.
                        if(location >= spanLocations.get(i).getStartIndex() && location < spanLocations.get(i).getEndIndex()) {
                            shouldAdd = false;
                            break;
                        }
                    }

                    if(shouldAdd) {
                        newspanLocations.add(spanLocation);
                        spanLocations.add(spanLocation);
                    }
                    // Searching continues after the end of the match, so overlapping repeats such
                    // as "aa" in "aaa" are not found.
                    startIndex = location + newText.length();
                    oldIndex = location;
                }
            } else {
                break;
            }
        }
    }

}
