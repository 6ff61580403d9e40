/*
 * Helpers for reading fixed positions in a date string: a UTC time zone, a bounds-checked
 * character test and a digit-only integer parser.
 */
package app.timeutil;

import java.util.TimeZone;

public abstract class DateParsing {

  public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

  public static boolean hasCharAt(String value, int index, char character) {
    return index < value.length() && value.charAt(index) == character;
  }

  public static int parseNegativeInt(int start, int end, String value) throws NumberFormatException {
    // Throws on a range outside the string. An empty range returns 0.
    if (start < 0 || end > value.length() || start > end) {
      throw new NumberFormatException(value);
    }
    int position = start;
    int result = 0;

    if (position < end) {
      int digit = Character.digit(value.charAt(position++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + value.substring(start, end));
      }
      result = -digit;
    }

    // The value is built up as a negative number and its sign flipped at the end. For "42", result
    // goes to -4, then -42, and 42 is returned. Any non-digit throws.
    while (position < end) {
      int digit = Character.digit(value.charAt(position++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + value.substring(start, end));
      }
      result *= 10;
      result -= digit;
    }

    return -result;
  }
}
