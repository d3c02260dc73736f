package com.talvetix.screeenmirrorinngg.utils;

import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

/**
 * Same 1080x1920 scaling as HelperResizer, whose methods and static width/height it shares.
 */
public class Winter_HelperResizer extends HelperResizer {
}
