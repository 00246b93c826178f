/*
 * Static helpers that map small integer codes to fixed results. validateCode passes the codes 1 to
 * 4 through unchanged. The three name methods turn codes into constant-like labels, and any
 * unknown code gives the four-letter text "null" rather than a null reference. concatArgs joins
 * four values into one string, and addClock appends a new ClockModel to a list the caller
 * supplies.
 */
package app.listeners;

import java.util.ArrayList;

import models.ClockModel;

public final class AppHelper {
   /**
    * Uses Java string concatenation, so the ints appear in decimal: ("a", 1, "b", 2) gives "a1b2".
    */
   public static String concatArgs(String first, int second, String third, int fourth) {
      return first + second + third + fourth;
   }

   /**
    * The list is raw-typed, so the compiler does not check that it holds only ClockModel items.
    */
   public static void addClock(int imageRes, int buttonColor, int textColor, ArrayList list) {
      list.add(new ClockModel(imageRes, buttonColor, textColor));
   }

   /**
    * Returns its input for 1 to 4. Any other code reaches throw null, which raises a
    * NullPointerException.
    */
   public static int validateCode(int code) {
      if (code == 1) {
         return 1;
      } else if (code == 2) {
         return 2;
      } else if (code == 3) {
         return 3;
      } else if (code != 4) {
         throw null;
      } else {
         return 4;
      }
   }

   public static String backoffPolicyName(int policy) {
      if (policy == 1) {
         return "EXPONENTIAL";
      } else {
         return policy == 2 ? "LINEAR" : "null";
      }
   }

   public static String workPolicyName(int policy) {
      if (policy == 1) {
         return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
      } else {
         return policy == 2 ? "DROP_WORK_REQUEST" : "null";
      }
   }

   public static String mergeStrategyName(int strategy) {
      if (strategy == 1) {
         return "MERGE";
      } else if (strategy == 2) {
         return "ADD";
      } else if (strategy == 3) {
         return "SUBTRACT";
      } else if (strategy == 4) {
         return "INTERSECT";
      } else {
         return strategy == 5 ? "EXCLUDE_INTERSECTIONS" : "null";
      }
   }
}
