// Stands in for iamkamrul expandablerecyclerviewlist's ParentListItem: a parent row of an expandable list.
package com.iamkamrul.expandablerecyclerviewlist.model;

import java.util.List;

public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
