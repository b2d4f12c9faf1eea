package solsanix.components.view;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.util.TypeConverter;
import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;

import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>DateView</code> shows a date held in a model as three text fields, month, day and year,
 * in the order of its display mode. Its pagelet, included by <code>DateTag</code>, renders them.
 * A submitted date replaces the one in the model.
 */
public class DateView extends RequestHandlingViewBase implements PageletView {
  public static final String CHILD_MONTH = "month";
  public static final String CHILD_DAY = "day";
  public static final String CHILD_YEAR = "year";

  /** Display mode: month/day/year. */
  public static final int MONTH_DAY_YEAR = 4;
  /** Display mode: day/month/year. */
  public static final int DAY_MONTH_YEAR = 2;

  public static final String PAGELET_URL = "/solsanix/components/DateView.jsp";

  private Model model;
  private String boundName;
  private int displayMode = MONTH_DAY_YEAR;

  /**
   * @param model the model holding the date
   * @param boundName the name of the date in the model
   */
  public DateView(View parent, Model model, String name, String boundName) {
    super(parent, name);
    this.model = model;
    this.boundName = boundName;
    registerChildren();
  }

  protected void registerChildren() {
    registerChild(CHILD_MONTH, TextField.class);
    registerChild(CHILD_DAY, TextField.class);
    registerChild(CHILD_YEAR, TextField.class);
  }

  /**
   * Each field starts from the date in the model.
   */
  protected View createChild(String name) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(getDate());
    if (name.equals(CHILD_MONTH)) {
      return new TextField(this, CHILD_MONTH, Integer.valueOf(calendar.get(Calendar.MONTH) + 1));
    } else if (name.equals(CHILD_DAY)) {
      return new TextField(this, CHILD_DAY, Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    } else if (name.equals(CHILD_YEAR)) {
      return new TextField(this, CHILD_YEAR, Integer.valueOf(calendar.get(Calendar.YEAR)));
    }
    return null;
  }

  /**
   * Maps the three fields, then puts the date they give into the model.
   */
  public void mapRequestParameters(HttpServletRequest request) throws ModelControlException {
    super.mapRequestParameters(request);
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(TypeConverter.asInt(getDisplayFieldValue(CHILD_YEAR)),
                 TypeConverter.asInt(getDisplayFieldValue(CHILD_MONTH)) - 1,
                 TypeConverter.asInt(getDisplayFieldValue(CHILD_DAY)));
    model.setValue(boundName, calendar.getTime());
  }

  public Date getDate() {
    return (Date) model.getValue(boundName);
  }

  public int getDisplayMode() {
    return displayMode;
  }

  public void setDisplayMode(int value) {
    displayMode = value;
  }

  /** The pagelet shows its month-first block only in month/day/year mode. */
  public boolean beginMonthFirstDisplay(ChildDisplayEvent event) {
    return displayMode != DAY_MONTH_YEAR;
  }

  /** The pagelet shows its day-first block only in day/month/year mode. */
  public boolean beginDayFirstDisplay(ChildDisplayEvent event) {
    return displayMode == DAY_MONTH_YEAR;
  }

  public String getPageletURL() {
    return PAGELET_URL;
  }
}
