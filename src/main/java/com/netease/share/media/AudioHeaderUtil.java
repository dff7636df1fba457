/*
 * Checks whether a file begins with an AAC ADTS frame header and, if so, which sample rate that
 * header declares. getSampleRate first calls isAdts, which opens and closes the file itself, then
 * reopens it to read three bytes, so each rate lookup opens the file twice. Both methods print the
 * stack trace of any error and return a default instead of throwing.
 */
package com.netease.share.media;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads information from the ADTS header of AAC audio files.
 */
public class AudioHeaderUtil {

    /**
     * Returns false without opening anything for a null or empty path, and also when the file
     * can't be opened or read.
     */
    public static boolean isAdts(String path) {
        BufferedInputStream bis = null;

        boolean isAdts = false;
        if (!TextUtils.isEmpty(path)) {
            try {
                bis = new BufferedInputStream(new FileInputStream(path));
                byte[] head = new byte[2];
                // If fewer than two bytes are available, the missing ones stay zero, so the
                // first-byte test fails and the result is false.
                bis.read(head, 0, 2);
                int a = head[0] & 0xFF;
                // Mask 0xF6 keeps the low four syncword bits and the two layer bits but drops bits
                // 3 and 0, so second bytes 0xF1, 0xF8 and 0xF9 all reduce to 0xF0 and pass.
                int b = head[1] & 0xF6;
                // syncword 0xFFF followed by layer bits 00
                if (a == 255 && b == 240) {
                    isAdts = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isAdts;
    }

    /**
     * The result stays -1 when the file isn't ADTS, when reading fails, or when the index is 0xd
     * to 0xf, which the switch doesn't handle.
     */
    public static int getSampleRate(String path) {
        int sampleRate = -1;

        if (isAdts(path)) {
            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(path));
                byte[] head = new byte[3];
                bis.read(head, 0, 3);
                // sampling frequency index from the third header byte
                int t = (int) head[2] >> 2 & 0x0F;
                switch (t) {
                    case 0x0:
                        sampleRate = 96000;
                        break;
                    case 0x1:
                        sampleRate = 88200;
                        break;
                    case 0x2:
                        sampleRate = 64000;
                        break;
                    case 0x3:
                        sampleRate = 48000;
                        break;
                    case 0x4:
                        sampleRate = 44100;
                        break;
                    case 0x5:
                        sampleRate = 32000;
                        break;
                    case 0x6:
                        sampleRate = 24000;
                        break;
                    case 0x7:
                        sampleRate = 22050;
                        break;
                    case 0x8:
                        sampleRate = 16000;
                        break;
                    case 0x9:
                        sampleRate = 12000;
                        break;
                    case 0xa:
                        sampleRate = 11025;
                        break;
                    case 0xb:
                        sampleRate = 8000;
                        break;
                    case 0xc:
                        sampleRate = 7350;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sampleRate;
    }
}
