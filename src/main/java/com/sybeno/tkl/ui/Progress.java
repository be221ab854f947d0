/*
 * Tells a loading step's caller whether more steps are needed.
 */
package com.sybeno.tkl.ui;

public enum Progress {
    WORK_TO_BE_DONE, FINISHED
}
