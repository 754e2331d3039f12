/*
 * Builds a checklist-style physical examination form in an ExpandableListView. initView reads the
 * group names and per-group option strings from resources and splits each option string into
 * unchecked Checked_Bean entries held in list. It then hands names and list to PhyExaExpandAdapter
 * and expands every group. Group headers swallow clicks, so the groups stay open. Child clicks
 * change the checked state in list by per-group rules: in group 0 the first option excludes the
 * others, and groups 1 to 6 are single choice.
 */
package com.mk.patient.ui.Circle;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Checked_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_PHYSICALEEXAMINATION")
public class PhysicaleExamination_Activity extends BaseActivity {

    private MenuItem menuItem;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;


    //组名称
    private String[] names;
    //子成员名称
    private String[] items;

    //数据集合
    private List<List<Checked_Bean>> list = new ArrayList<>();

    /**
     * Built from names and list, and reads the same list objects that the click handler mutates.
     */
    private PhyExaExpandAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_physicalexamination;
    }

    @Override
    protected void initView() {
        setTitle("体格检查");
        names = getResources().getStringArray(R.array.physicalewxamination_name);
        items = getResources().getStringArray(R.array.physicalewxamination_item);
        // getChildArray must run before the adapter is created because list is empty until then.
        // Clicks look up list.get(groupPosition), so items needs an entry for each group in names.
        getChildArray(items);
        adapter = new PhyExaExpandAdapter(this, names, list);
        expandableListView.setAdapter(adapter);
        //默认展开所有子节点
        for (int i = 0; i < names.length; i++) {
            // Each group is expanded by index, and together with the group click listener below no
            // group can be collapsed by tapping.
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the header click, so the default expand or collapse
                // toggle never runs.
                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                switch (groupPosition) {
                    case 0:
                        // Tapping a checked option only unchecks it and leaves the other options
                        // alone.
                        if (list.get(groupPosition).get(childPosition).getState()) {
                            list.get(groupPosition).get(childPosition).setState(false);
                        } else {
                            list.get(groupPosition).get(childPosition).setState(true);
                            // Example with options [A,B,C], where B and C are checked: tapping A
                            // checks A and clears B and C, while tapping C instead checks C and
                            // clears only A. Because options are compared by name, an option with
                            // the same name as the tapped one stays as it was.
                            if (childPosition == 0) {
                                for (Checked_Bean bean : list.get(groupPosition)){
                                    if (!bean.getName().equals(list.get(groupPosition).get(childPosition).getName())){
                                        bean.setState(false);
                                    }
                                }
                            } else {
                                list.get(groupPosition).get(0).setState(false);
                            }
                        }
                        break;
                    // Single-choice groups: checking an option clears every option with a
                    // different name. Example: in [A checked, B, C], tapping B leaves only B
                    // checked.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (list.get(groupPosition).get(childPosition).getState()) {
                            list.get(groupPosition).get(childPosition).setState(false);
                        } else {
                            list.get(groupPosition).get(childPosition).setState(true);
                            for (Checked_Bean bean : list.get(groupPosition)){
                                if (!bean.getName().equals(list.get(groupPosition).get(childPosition).getName())){
                                    bean.setState(false);
                                }
                            }
                        }
                        break;
                    // Groups past index 6 ignore child clicks.
                    default:
                        break;
                }

                // Returning false leaves the child click unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showProgressDialog("");
        // The callback hides the progress dialog whatever the outcome.
        HttpRequest.getCircleAndFansMessageCount(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCode, String t) {
                hideProgressDialog();
                if (success) {
                    if (!Textutils.checkEmptyString(t)) {

                    }
                }
            }
        });
    }

    //初始化数据
    private void getChildArray(String[] item) {
        // Each resource string becomes one inner list, split on commas. Example: "A,B,C" yields
        // three unchecked entries named A, B and C, and "A,,B" yields an empty-named middle entry.
        for (int i = 0; i < item.length; i++) {
            List<Checked_Bean> checks = new ArrayList<>();
            String[] str = item[i].split(",");
            for (int j = 0; j < str.length; j++) {
                Checked_Bean tempBean = new Checked_Bean(str[j], false);
                checks.add(tempBean);
            }
            list.add(checks);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The confirm item from R.menu.right_submit is shown as text by clearing its icon and
        // setting its title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("提交");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            // Returning true marks the confirm item as handled, so it never reaches the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
