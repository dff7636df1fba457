/*
 * Static helpers that add or strip IPv6 brackets and parse IPv4 or IPv6 text into 4 or 16 raw
 * bytes. The is-checks just attempt a parse.
 */
package com.netease.nimlib.net.pipeline.context;

import java.util.Arrays;

public class IpAddressUtils
{

    /**
     * Removes every bracket character anywhere in the string, not only at the ends.
     */
    public static String stripBrackets(String address)
    {
        return address.replace("[", "").replace("]", "");
    }

    /**
     * Puts an IPv6 literal in brackets, as a URL's host needs; other hosts stay as they are.
     */
    public static String addBrackets(String address)
    {
        return address.indexOf(':') >= 0 && !address.startsWith("[") ? "[" + address + "]" : address;
    }

    public static byte[] parseIpv4(String address)
    {
        String[] parts = address.split("\\.");

        // Anything other than four dotted parts fails. Non-numeric parts fail inside
        // Integer.parseInt.
        if (4 != parts.length) {
            throw new IllegalArgumentException("Invalid IPv4 address");
        } else {
            byte[] bytes = new byte[4];

            for (int i = 0; i < 4; i++) {
                int octet = Integer.parseInt(parts[i]);

                if ((octet < 0) || (octet > 255)) {
                    throw new IllegalArgumentException("Invalid octet in IPv4 address");
                }

                bytes[i] = (byte) octet;
            }

            return bytes;
        }
    }

    public static byte[] parseIpv6(String address)
    {
        String[] parts = stripBrackets(address).split(":");

        // The limits of three and eight parts match a shortest form like "::1", which splits into
        // three parts, and a full eight-group address.
        if ((parts.length < 3) || (parts.length > 8)) {
            throw new IllegalArgumentException("Invalid IPv6 address");
        } else {
            byte[] bytes = new byte[16];
            boolean isDouble = false;
            int start = 0;
            int index = -1;

            for (String part : parts) {
                index++;
                if (part.isEmpty()) {
                    if ((index == 1) && parts[0].isEmpty()) {
                        // A leading "::" splits into two empty parts; the second is part of it.
                        start += 2;
                        continue;
                    }

                    if (isDouble) {
                        throw new IllegalArgumentException("Invalid IPv6 address: multiple '::'");
                    }

                    isDouble = true;
                    // At the "::" gap, start jumps so the remaining groups land at the end. For
                    // "fe80::1" the empty part sits at index 1, so start = 16 - (3-1-1)*2 = 14 and
                    // the 1 fills bytes 14 and 15.
                    start = 16 - ((parts.length - Arrays.asList(parts).indexOf(part)) - 1) * 2;
                } else {
                    // Each group is read as hex and stored high byte first, so "fe80" gives 0xfe
                    // then 0x80.
                    int short_ = Integer.parseInt(part, 16);
                    bytes[(start++)] = (byte) (short_ >> 8);
                    bytes[(start++)] = (byte) short_;
                }
            }

            return bytes;
        }
    }

    public static boolean isIpv4(String address)
    {
        try {
            parseIpv4(address);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isIpv6(String address)
    {
        try {
            parseIpv6(address);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
