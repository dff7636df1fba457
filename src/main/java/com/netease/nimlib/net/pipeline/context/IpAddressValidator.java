/*
 * Reports whether text is a valid IPv4 or IPv6 address as a boolean instead of throwing. IPv4 must
 * match a four-group regex with each group between 0 and 255 and no leading zeros. IPv6 is peeled
 * in steps: brackets, an optional /prefix, then an optional %zone. Its colon groups are then
 * counted, allowing one "::" and a dotted IPv4 tail.
 */
package com.netease.nimlib.net.pipeline.context;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class IpAddressValidator implements Serializable
{
    private static final long serialVersionUID = -919201640201914789L;
    private static final IpAddressValidator INSTANCE = new IpAddressValidator();
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d{1,3}");
    private static final Pattern ZONE_PATTERN = Pattern.compile("[^\\s/%]+");
    private final RegexMatcher ipv4Matcher = new RegexMatcher("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

    public static IpAddressValidator getInstance()
    {
        return INSTANCE;
    }

    public boolean isIpv4(String value)
    {
        String[] groups = this.ipv4Matcher.match(value);

        // A null result is treated as no match.
        if (groups == null) {
            return false;
        }

        for (String ipSegment : groups) {
            if (TextUtils.isEmpty(ipSegment)) {
                return false;
            }

            int iIpSegment = 0;

            try {
                iIpSegment = Integer.parseInt(ipSegment);
            } catch (NumberFormatException e) {
                return false;
            }

            if (iIpSegment > 255) {
                return false;
            }

            // Leading zeros are refused, so "01" fails while a lone "0" passes.
            if ((ipSegment.length() > 1) && (ipSegment.startsWith("0"))) {
                return false;
            }

        }

        return true;
    }

    public boolean isIpv6(String value)
    {
        String shortStripBrackets = IpAddressUtils.stripBrackets(value);
        // The -1 limit keeps trailing empty strings, so "fe80::/" yields an empty prefix that the
        // digit pattern rejects instead of it being silently dropped.
        String[] mainZone = shortStripBrackets.split("/", -1);

        if (mainZone.length > 2) {
            return false;
        }

        if (mainZone.length == 2) {
            if (!DIGITS_PATTERN.matcher(mainZone[1]).matches()) {
                return false;
            }

            int i = Integer.parseInt(mainZone[1]);

            // The prefix length must be 0 to 128, so "/64" passes and "/200" fails.
            if ((i < 0) || (i > 128)) {
                return false;
            }
        }

        String[] mainSplit = mainZone[0].split("%", -1);

        if (mainSplit.length > 2) {
            return false;
        }

        if ((mainSplit.length == 2) && (!ZONE_PATTERN.matcher(mainSplit[1]).matches())) {
            return false;
        }

        String current = mainSplit[0];
        boolean compressed = current.contains("::");

        // A second "::" shows up as a differing first and last position.
        if ((compressed) && (current.indexOf("::") != current.lastIndexOf("::"))) {
            return false;
        }

        // A lone colon at either end is invalid; only "::" may touch an end.
        if (((current.startsWith(":")) && (!current.startsWith("::"))) || ((current.endsWith(":")) && (!current.endsWith("::")))) {
            return false;
        }

        String[] segments = current.split(":");
        List segmentsCompact;

        if (compressed) {
            segmentsCompact = new ArrayList(Arrays.asList(segments));

            // split drops trailing empties, so "1::" gives ["1"] and the added "" restores the
            // gap. "::1" gives ["", "", "1"], and removing one "" leaves a single empty group.
            // "::" alone gives [] and becomes [""].
            if (current.endsWith("::")) {
                segmentsCompact.add("");
            } else if (current.startsWith("::")) {
                if (!segmentsCompact.isEmpty()) {
                    segmentsCompact.remove(0);
                }
            }

            segments = (String[]) segmentsCompact.toArray(new String[0]);
        }

        if (segments.length > 8) {
            return false;
        }

        int segmentCount = 0;
        int zeroCount = 0;

        for (int i = 0; i < segments.length; i++) {
            String seg = segments[i];

            if (!TextUtils.isEmpty(seg)) {
                // A dotted group is accepted only in the last position and must itself pass
                // isIpv4.
                if ((i == segments.length - 1) && (seg.contains("."))) {
                    if (!isIpv4(seg)) {
                        return false;
                    }

                    // an embedded IPv4 tail takes the room of two groups
                    segmentCount += 2;
                    zeroCount = 0;
                    continue;
                } else {
                    if (seg.length() > 4) {
                        return false;
                    }

                    try {
                        int sI = Integer.parseInt(seg, 16);

                        if ((sI < 0) || (sI > 65535)) {
                            return false;
                        }

                        zeroCount = 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            } else {
                zeroCount++;

                // More than one empty group in a row fails.
                if (zeroCount > 1) {
                    return false;
                }
            }

            segmentCount += 1;
        }

        return (segmentCount <= 8) && ((segmentCount >= 8) || (compressed));
    }

    public boolean isIpAddress(String address)
    {
        return (isIpv4(address)) || (isIpv6(address));
    }
}
