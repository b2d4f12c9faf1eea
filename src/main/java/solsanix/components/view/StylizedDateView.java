/*
 * Lets a DateView's field order be picked with the style numbers 0 and 1 instead of the
 * display-mode constants.
 */
package solsanix.components.view;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.View;

/**
 * A <code>DateView</code> whose order is chosen by style: 0 month/day/year, 1 day/month/year.
 */
public class StylizedDateView extends DateView {
  public static final int STYLE_MONTH_DAY_YEAR = 0;
  public static final int STYLE_DAY_MONTH_YEAR = 1;

  public StylizedDateView(View parent, Model model, String name, String boundName) {
    super(parent, model, name, boundName);
  }

  public void setStyle(int style) {
    // Only 1 selects day/month/year; 0 or any other value, say 5, gives month/day/year.
    setDisplayMode(style == STYLE_DAY_MONTH_YEAR ? DAY_MONTH_YEAR : MONTH_DAY_YEAR);
  }
}
