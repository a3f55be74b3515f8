/*
 * Title-cases text word by word, treating each whitespace character as a word boundary.
 */
package com.bralarel.androlina;

public final class ProperCase {

    // Capitalizes the first character of each word and lowercases the rest
    public static  String toTitleCase(String txt){
        if(txt == null)
            return null;
        StringBuilder sb = new StringBuilder(txt);
        // The flag marks that the next non-whitespace character starts a word, and it starts true
        // so the first word is capitalised. For example, "hELLO  wORLD" becomes "Hello  World"
        // with the whitespace kept.
        boolean uppercase = true;
        int len = sb.length();
        for (int i = 0; i < len; i++) {
            char c = sb.charAt(i);
            if (uppercase && ! Character.isWhitespace(c)) {
                // Change to TitleCase
                sb.setCharAt(i, Character.toTitleCase(c));
                uppercase = false;
            } else {
                if (Character.isWhitespace(c)) {
                    uppercase = true;
                } else {
                    sb.setCharAt(i, Character.toLowerCase(c));
                }
            }
        }

        return sb.toString();
    }

}
