/*
 * Checks that the support-library ViewPager and fragments and the androidx RecyclerView work
 * together under Robolectric. A two-page FragmentPagerAdapter creates Page fragments, and each
 * Page builds a three-row list labelled with its page argument. The test sets the pager as a
 * FragmentActivity's content, then idles the main looper so the fragment transactions and layout
 * run. It then checks that both pages are attached and that the first list holds three laid-out
 * rows with the expected text.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AARs' classes and resources: support fragments in a support ViewPager, an androidx RecyclerView in each. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * Public and static so that the fragment manager can recreate it through a public no-argument
     * constructor.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // The list is the fragment's whole view, so the test's cast of getView() to
            // RecyclerView depends on it.
            RecyclerView list = new RecyclerView(getContext());
            // Without a layout manager a RecyclerView lays out no children, and the list's child
            // count would stay 0.
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                    // ViewHolder is abstract, hence the empty subclass; the bare TextView item is
                    // what onBindViewHolder casts.
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(getArguments().getString("page") + " row " + position);
                }

                @Override
                public int getItemCount() {
                    // All three rows must fit on screen for the test's child count of 3.
                    return 3;
                }
            });
            return list;
        }
    }

    @Test
    public void supportPagerShowsTwoFragmentsWithRecyclerViewRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The adapter adds fragments into the pager by the pager's id, so the pager needs one.
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("page", "page " + position);
                Fragment page = new Page();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                // With the pager's default offscreen limit of one, both pages are created at once,
                // so the pager holds 2 children.
                return 2;
            }
        });
        activity.setContentView(pager);
        // Runs the queued fragment commits and layout passes, without which no page views exist
        // yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager.getChildCount());
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(3, list.getChildCount());
        TextView row = (TextView) list.getChildAt(2);
        assertEquals("page 0 row 2", row.getText().toString());
        // A row laid out after the others has a top edge below 0.
        assertTrue(row.getTop() > 0);
    }
}
