/*
 * Reads and deletes live notices through the IM group-updates store, which delivers results to the
 * callbacks passed in. It also tracks the notices picked for deletion in edit mode. The selection
 * is an insertion-ordered set, so a repeated pick collapses to one entry and ids come out in pick
 * order.
 */
package com.baidu.tieba.live.livenotify;

import android.text.TextUtils;

import com.baidu.tieba.im.CacheIndex;
import com.baidu.tieba.im.groupUpdates.GroupUpdatesStore;
import com.baidu.tieba.im.groupUpdates.UpdatesItemData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The live notices in the host's IM store, and the ones selected for deletion in edit mode.
 */
public class LiveNotifyModel {
    private final Set<UpdatesItemData> selected = new LinkedHashSet<>();

    public static void requestUpdatesDataFromDB(CacheIndex<LinkedList<UpdatesItemData>> callback) {
        GroupUpdatesStore.read(callback);
    }

    public static void deleteUpdatesData(UpdatesItemData item, CacheIndex<Boolean> callback) {
        GroupUpdatesStore.deleted(callback);
    }

    /** The notices as a list (null stays null). */
    public static List<UpdatesItemData> convertToUpdatesItemData(LinkedList<UpdatesItemData> items) {
        return items == null ? null : new ArrayList<>(items);
    }

    public void deleteDatas(CacheIndex<Boolean> callback) {
        GroupUpdatesStore.deleted(callback);
    }

    public int getDeleteSize() {
        return selected.size();
    }

    public void addSelect(UpdatesItemData item) {
        selected.add(item);
    }

    public void cancelSelect(UpdatesItemData item) {
        selected.remove(item);
    }

    public void clearSelect() {
        for (UpdatesItemData item : selected) {
            // Each item's own flag is cleared before the set is emptied, because rows draw their
            // check box from isSelected.
            item.setSelected(false);
        }
        selected.clear();
    }

    /** The selected notices' message ids (notice id / 100), comma-separated. */
    public String deleteDatasIds() {
        List<String> ids = new ArrayList<>();
        for (UpdatesItemData item : selected) {
            // Integer division drops the last two digits: notice id 1234 gives 12. Each notice id
            // must be a decimal number, or Long.parseLong throws NumberFormatException.
            ids.add(String.valueOf(Long.parseLong(item.getNotice_id()) / 100));
        }
        return TextUtils.join(",", ids);
    }

    public void destory() {
        selected.clear();
    }
}
