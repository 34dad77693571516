/*
 * Maps an integer font choice to a relative .ttf path under fonts/; indexes 0 to 5 each select one
 * file.
 */
package com.raltedex.pro.utils;

public class Fonts {
    public static String font_adress(int mfont) {
        String s;
        switch (mfont) {
            case 0:
                s = "fonts/byekan.ttf";
                break;
            case 1:
                s = "fonts/btraffic.ttf";
                break;
            case 2:
                s = "fonts/bnazanin.ttf";
                break;
            case 3:
                s = "fonts/bhoma.ttf";
                break;
            case 4:
                s = "fonts/Adobe Arabic.ttf";
                break;
            case 5:
                s = "fonts/IRAN Sans.ttf";
                break;
            default:
                // Any other index, including negatives, returns an empty string instead of
                // throwing.
                s = "";
                break;
        }

        return s;
    }
}
