/*
 * Reads a whole stream as UTF-8 text into one string, keeping whatever was read before any
 * IOException.
 */
package com.ixsavo.module_base.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {
    public static String ReadFile(InputStream filePath) {
        StringBuilder buf = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(filePath, "utf-8"));
            String str;
            while ((str = br.readLine()) != null) {
                // readLine drops line terminators, so lines join with no separator: "a\nb" comes
                // back as "ab".
                buf.append(str);
            }
            // The finally block closes again, and a second close on a BufferedReader has no
            // effect.
            br.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }
}
