/*
 * Repairs file names whose bytes arrived as ISO-8859-1 characters, and reads asset files into a
 * string. tryDecordNameBase2Charset turns the name back into bytes, checks them with isValidUtf8
 * and decodes them as GBK when they are not valid UTF-8. getFromAssets is independent of that
 * path.
 */
package com.baidu.hao123sdk.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class FileUtil {
	/**
	 * ISO-8859-1 maps each char up to U+00FF to one byte, which recovers the bytes behind the
	 * string; if the charset is unsupported, the string counts as valid.
	 */
	private static boolean isValidUtf8Wrapper(String aStr) {
		byte lBuff[] = null;
		try {
			lBuff = aStr.getBytes("iso-8859-1");
		} catch (UnsupportedEncodingException e) {
			return true;
		}
		return isValidUtf8(lBuff, lBuff.length);
	}

	/**
	 * Walks signed bytes: non-negative bytes are ASCII, a lead byte must lie between -64 and -3,
	 * and each continuation byte must be below -64. aMaxCount caps the number of characters
	 * checked, and the wrapper passes the full length.
	 */
	private static boolean isValidUtf8(byte[] aBuff, int aMaxCount) {
		int lLen = aBuff.length;
		int lCharCount = 0;
		int i = 0;
		while (i < lLen && lCharCount < aMaxCount) {
			byte lByte = aBuff[i++];
			++lCharCount;
			if (lByte >= 0) {continue;}
			if (lByte < -64 || lByte > -3) {
				return false;
			}

			// Number of continuation bytes implied by the lead byte
			int esZeroPos = 0;
			// Example: é is encoded as -61, -87. -61 is not above -32, so one continuation byte
			// follows, and -87 is below -64, so the pair is accepted.
			esZeroPos = (lByte > -4)
					? 5: (lByte > -8)
					? 4: (lByte > -16)
					? 3: (lByte > -32) ? 2: 1;
			
			// A lead byte without room for its continuation bytes before the end makes the input
			// invalid.
			if (i + esZeroPos > lLen) {
				return false;
			}
			for (int k = 0; k < esZeroPos; ++k, ++i) {
				if (aBuff[i] >= -64) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns "unknown file" for null. A name whose bytes are valid UTF-8 is returned unchanged;
	 * otherwise the bytes are decoded as GBK.
	 */
	public static String tryDecordNameBase2Charset(String chuncked_name){
		String name = chuncked_name;
		if (name == null) {
			name = "unknown file";
		} else {
			boolean isUTF2 = isValidUtf8Wrapper(name);
			byte autd[] = null;

			try {
				autd = name.getBytes("iso-8859-1");
				if (!isUTF2) {
					name = new String(autd, "GBK");
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return name;
	}
	
    /**
     * Concatenates the lines without their line breaks, using the default charset. On any error it
     * returns whatever was read before the failure, or an empty string.
     */
    public static String getFromAssets(Context context, String fileName){     
        String Result = "";         
        BufferedReader bufReader = null;
        try {     
            InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open(fileName) );       
            bufReader = new BufferedReader(inputReader);   
            String line = "";   
            while((line = bufReader.readLine()) != null)          
                Result = Result + line;         
            return Result;     
         } catch (Exception e) {           
             e.printStackTrace();       
         } finally {
             if (bufReader != null) {
                 try {
                     bufReader.close();
                 } catch (IOException e) {
                     e.printStackTrace();
                 }
             }
         }     
         return Result;    
      }
}
