/*
 * Runs a two-level multi-select list of classes and their small classes in a RecyclerView through
 * QueryMultiTypeAdapter. Each selection is kept twice: as selected flags on the beans, which the
 * adapter draws, and in allChoices, which getChoiceClass and getChoiceData read. show must run
 * first, because it binds the list whose positions the map's keys and values refer to.
 * getChoiceData then resets both records.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.cloudgourd.adapter.QueryMultiTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiClassChoiceHelper {
    private String split = ",";

    private List<TradeMarkClassify> mClassifyList = new ArrayList<>();
    /**
     * Maps a parent position in mClassifyList to the indices of its checked children. Because it
     * is a HashMap, output follows hash order, not list order.
     */
    private Map<Integer, Set<Integer>> allChoices = new HashMap<>();

    public void show(Activity activity, RecyclerView recycler, List<TradeMarkClassify> classifyList) {
        // Kept by reference, the same list the listeners and adapter use, so the getters resolve
        // positions against what is on screen.
        mClassifyList = classifyList;
        // Cleared so that positions recorded for an earlier list are not read against this one.
        if (allChoices != null) {
            allChoices.clear();
        }
        QueryMultiTypeAdapter adapter = new QueryMultiTypeAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnParentClickListener(new QueryMultiTypeAdapter.OnParentClickListener() {
            @Override
            public void onParentTypeClick(int position) {
                TradeMarkClassify trade = classifyList.get(position);
                // Expanding or collapsing changes only the open flag, never the choices.
                trade.setOpen(!trade.isOpen());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onParentCheckClick(int position) {
                TradeMarkClassify trade = classifyList.get(position);
                // Checking a parent checks all its children and records every index; three
                // children give {0, 1, 2}. Unchecking clears the children and drops the parent's
                // entry.
                trade.setSelected(!trade.isSelected());
                List<TradeMarkSmallClass> tradeMarkSmallClasses = trade.getSMALL_CLASS();
                for (int i = 0; i < tradeMarkSmallClasses.size(); i++) {
                    TradeMarkSmallClass tradeMarkSmallClass = tradeMarkSmallClasses.get(i);
                    tradeMarkSmallClass.setSelected(trade.isSelected());
                }
                if (!trade.isSelected()) {
                    allChoices.remove(position);
                } else {
                    Set<Integer> set = new HashSet<>();
                    if (trade.getSMALL_CLASS() != null && trade.getSMALL_CLASS().size() > 0) {
                        for (int i = 0; i < trade.getSMALL_CLASS().size(); i++) {
                            set.add(i);
                        }
                    }
                    allChoices.put(position, set);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnChildClickListener(new QueryMultiTypeAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position, int childPosition) {
                TradeMarkClassify tradeMarkClassify = classifyList.get(position);
                TradeMarkSmallClass tradeMarkSmallClass = tradeMarkClassify.getSMALL_CLASS().get(childPosition);
                // Flips this child and its index in the parent's set, but leaves the parent's own
                // flag alone. The first child picked creates the set; unchecking the last one
                // leaves an empty set under the key.
                tradeMarkSmallClass.setSelected(!tradeMarkSmallClass.isSelected());
                if (allChoices.containsKey(position)) {
                    Set<Integer> set = allChoices.get(position);
                    if (set != null) {
                        if (set.contains(childPosition)) {
                            set.remove(childPosition);
                        } else {
                            set.add(childPosition);
                        }
                    }
                } else {
                    Set<Integer> set = new HashSet<>();
                    set.add(childPosition);
                    allChoices.put(position, set);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recycler.setAdapter(adapter);
        adapter.setNewData(classifyList);
    }

    /**
     * Joins the codes of every recorded child with commas, then drops the trailing comma. Children
     * X and Y of one parent give "X,Y"; an empty map gives "". An exception during the walk is
     * printed, and the codes gathered so far are still returned.
     */
    public String getChoiceClass() {
        StringBuilder selectedCodes = new StringBuilder();
        Set<Map.Entry<Integer, Set<Integer>>> set = allChoices.entrySet();
        try {
            for (Map.Entry<Integer, Set<Integer>> childEntry : set) {
                int parentPosition = childEntry.getKey();
                TradeMarkClassify trade = mClassifyList.get(parentPosition);
                Set<Integer> children = childEntry.getValue();
                for (Integer childPosition : children) {
                    TradeMarkSmallClass tms = trade.getSMALL_CLASS().get(childPosition);
                    selectedCodes.append(tms.getCODE());
                    selectedCodes.append(split);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selectedCodes.toString().contains(split)) {
            // The last comma in the builder is always the separator appended after the final code.
            selectedCodes.deleteCharAt(selectedCodes.lastIndexOf(split));
        }
        return selectedCodes.toString();
    }

    /**
     * Returns every parent that has an entry, including one whose set is empty. It resets the open
     * and selected flags of those parents and their children, then clears the map, so a second
     * call returns an empty list.
     */
    public List<TradeMarkClassify> getChoiceData() {
        List<TradeMarkClassify> datas = new ArrayList<>();
        Set<Map.Entry<Integer, Set<Integer>>> set = allChoices.entrySet();
        for (Map.Entry<Integer, Set<Integer>> childEntry : set) {
            int parentPosition = childEntry.getKey();
            TradeMarkClassify trade = mClassifyList.get(parentPosition);
            datas.add(trade);
            trade.setOpen(false);
            trade.setSelected(false);
            List<TradeMarkSmallClass> sms = trade.getSMALL_CLASS();
            for (TradeMarkSmallClass sm : sms) {
                sm.setSelected(false);
            }
        }
        allChoices.clear();
        return datas;
    }
}
