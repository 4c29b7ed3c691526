/*
 * Runs a two-level multi-select of cross classes and their related subclasses through
 * QueryCrossClassAdapter, keeping selections both as bean flags and in allChoices. show puts a
 * synthetic "全部" entry at position 0 ahead of the given list, and checking it selects or clears
 * every other class at once. getChoiceClass joins the selected relation codes. getChoiceData
 * returns the chosen classes and, unless keepChoicesState is true, resets the flags and the map.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.cloudgourd.adapter.QueryCrossClassAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiCrossClassChoiceHelper {
    private String split = ",";
    private List<CrossClass> mClassifyList = new ArrayList<>();
    private Map<Integer, Set<Integer>> allChoices = new HashMap<>();
    /**
     * When true, getChoiceData returns the choices without resetting the flags or the map, so the
     * list reopens as it was left.
     */
    private boolean keepChoicesState;

    public void show(Activity activity, RecyclerView recyclerView, List<CrossClass> crossClassList) {
        // The default entry shifts every given class down by one, so crossClassList index i is
        // adapter position i + 1. It never gets a map entry, so the getters never read its
        // relation list.
        CrossClass def = new CrossClass();
        def.setName("全部");
        mClassifyList.add(def);
        mClassifyList.addAll(crossClassList);

        QueryCrossClassAdapter adapter = new QueryCrossClassAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnParentClickListener(new QueryCrossClassAdapter.OnParentClickListener() {
            @Override
            public void onParentTypeClick(int position) {
                CrossClass classify = mClassifyList.get(position);
                classify.setOpen(!classify.isOpen());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onParentCheckClick(int position) {
                CrossClass classify = mClassifyList.get(position);
                classify.setSelected(!classify.isSelected());
                // Position 0 copies its new flag to every other class. Selecting records all child
                // indices for each class that has a relation list; a class at position 2 with four
                // children maps to {0, 1, 2, 3}. A class with a null list gets no entry.
                // Deselecting clears every child and empties the whole map.
                if (position == 0) {
                    for (int i = 0; i < mClassifyList.size(); i++) {
                        CrossClass classInner = mClassifyList.get(i);
                        if (i != 0) {
                            classInner.setSelected(classify.isSelected());
                            List<SubClass> childs = classInner.getRelationList();
                            if (classInner.isSelected()) {
                                if (childs != null) {
                                    Set<Integer> set = new HashSet<>();
                                    for (int j = 0; j < childs.size(); j++) {
                                        SubClass sub = childs.get(j);
                                        sub.setSelected(true);
                                        set.add(j);
                                    }
                                    allChoices.put(i, set);
                                }
                            } else {
                                if (childs != null) {
                                    for (SubClass child : classInner.getRelationList()) {
                                        child.setSelected(classify.isSelected());
                                    }
                                }
                                allChoices.clear();
                            }
                        }
                    }
                } else {
                    // A single class cascades only when it has children; with a null or empty list
                    // its flag flips but allChoices is unchanged. The "全部" flag is not updated to
                    // match.
                    List<SubClass> childs = classify.getRelationList();
                    if (childs != null && childs.size() > 0) {
                        for (int i = 0; i < childs.size(); i++) {
                            SubClass sub = childs.get(i);
                            sub.setSelected(classify.isSelected());
                        }
                        if (!classify.isSelected()) {
                            allChoices.remove(position);
                        } else {
                            Set<Integer> set = new HashSet<>();
                            if (classify.getRelationList() != null && classify.getRelationList().size() > 0) {
                                for (int i = 0; i < classify.getRelationList().size(); i++) {
                                    set.add(i);
                                }
                            }
                            allChoices.put(position, set);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnChildClickListener(new QueryCrossClassAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position, int childPosition) {
                // Flips the child and adds or removes its index, creating the set on the first
                // pick; the class flag is left as it is. The set is read without a null check
                // because every put stores a non-null set.
                CrossClass classify = mClassifyList.get(position);
                SubClass child = classify.getRelationList().get(childPosition);
                child.setSelected(!child.isSelected());

                if (allChoices.containsKey(position)) {
                    Set<Integer> set = allChoices.get(position);
                    if (set.contains(childPosition)) {
                        set.remove(childPosition);
                    } else {
                        set.add(childPosition);
                    }
                } else {
                    Set<Integer> set = new HashSet<>();
                    set.add(childPosition);
                    allChoices.put(position, set);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mClassifyList);
    }

    /**
     * Joins relation codes with commas and strips the trailing one, following HashMap iteration
     * order. Unlike MultiClassChoiceHelper, an exception while resolving a position is not caught
     * here.
     */
    public String getChoiceClass() {
        StringBuilder selectedCodes = new StringBuilder();
        Set<Map.Entry<Integer, Set<Integer>>> set = allChoices.entrySet();
        for (Map.Entry<Integer, Set<Integer>> childEntry : set) {
            int parentPosition = childEntry.getKey();
            CrossClass classify = mClassifyList.get(parentPosition);
            Set<Integer> children = childEntry.getValue();
            for (Integer childPosition : children) {
                SubClass tms = classify.getRelationList().get(childPosition);
                selectedCodes.append(tms.getRelationCode());
                selectedCodes.append(split);
            }
        }
        if (selectedCodes.toString().contains(split)) {
            selectedCodes.deleteCharAt(selectedCodes.lastIndexOf(split));
        }
        return selectedCodes.toString();
    }

    public List<CrossClass> getChoiceData() {
        List<CrossClass> crossClass = new ArrayList<>();
        Set<Map.Entry<Integer, Set<Integer>>> set = allChoices.entrySet();
        for (Map.Entry<Integer, Set<Integer>> childEntry : set) {
            int parentPosition = childEntry.getKey();
            CrossClass classify = mClassifyList.get(parentPosition);
            crossClass.add(classify);
            // Only the returned classes are reset; classes without an entry keep their flags.
            if (!keepChoicesState) {
                classify.setOpen(false);
                classify.setSelected(false);
                List<SubClass> sms = classify.getRelationList();
                for (SubClass sm : sms) {
                    sm.setSelected(false);
                }
            }
        }
        // Clearing the map in the same branch as the flags keeps the two records consistent for
        // the next selection.
        if (!keepChoicesState) {
            allChoices.clear();
        }

        return crossClass;
    }

}
