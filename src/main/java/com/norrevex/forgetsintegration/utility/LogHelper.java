/*
 * Logs debug text at FINE to a java.util.logging logger named by the mod id; a null object logs as
 * "null".
 */
package com.norrevex.forgetsintegration.utility;

import com.norrevex.forgetsintegration.reference.Reference;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogHelper {

    private static final Logger logger = Logger.getLogger(Reference.MODID);

    public static void debug(Object object) {
        logger.log(Level.FINE, String.valueOf(object));
    }
}
