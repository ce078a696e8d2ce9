/*
 * Maps layout resource ids and root-view tags to binding classes for four layouts, and maps small
 * integer binding ids back to their variable names. getDataBinder reads the tag of an inflated
 * root view and builds the binding only when that tag matches the layout's expected tag.
 * getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString indexes a
 * fixed name table whose order matches the integer constants in BR.
 */
package android.databinding;

class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  public DataBinderMapperImpl() {
  }
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Each case checks the tag before constructing, so a view inflated from another layout, or one
    // whose tag was overwritten, throws instead of being bound with the wrong class. A layout id
    // not listed here falls through to return null.
    switch(layoutId) {
        case br.com.dratevan.R.layout.activity_main:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_main_0".equals(tag)) {
              return new br.com.dratevan.databinding.ActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
        case br.com.dratevan.R.layout.historic_fragment:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/historic_fragment_0".equals(tag)) {
              return new br.com.dratevan.databinding.HistoricFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for historic_fragment is invalid. Received: " + tag);
          }
        case br.com.dratevan.R.layout.item_historic:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_historic_0".equals(tag)) {
              return new br.com.dratevan.databinding.ItemHistoricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_historic is invalid. Received: " + tag);
          }
        case br.com.dratevan.R.layout.pomorodo_fragment:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pomorodo_fragment_0".equals(tag)) {
              return new br.com.dratevan.databinding.PomorodoFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pomorodo_fragment is invalid. Received: " + tag);
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] view, int layoutId) {
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash narrows the tag to one candidate, and the equals check then rules out
    // a different string with the same hash. An unmatched tag, like a null one, yields 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1356623182: {
        if(tag.equals("layout/pomorodo_fragment_0")) {
          return br.com.dratevan.R.layout.pomorodo_fragment;
        }
        break;
      }
      case -696500356: {
        if(tag.equals("layout/historic_fragment_0")) {
          return br.com.dratevan.R.layout.historic_fragment;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return br.com.dratevan.R.layout.activity_main;
        }
        break;
      }
      case 1159692311: {
        if(tag.equals("layout/item_historic_0")) {
          return br.com.dratevan.R.layout.item_historic;
        }
        break;
      }
    }
    return 0;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // Valid ids run from 0 to sKeys.length - 1. For example, 2 returns pomodoroVM, while -1 or 4
    // returns null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
          return InnerBrLookup.sKeys[localId];
    }
    return null;
  }
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"itemViewModel"
            ,"pomodoroVM"
            ,"viewModel"};
    }
}
