/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.raltetix.core.dialog;

public final class DialogConstants {
}
