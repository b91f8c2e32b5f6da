/*
 * Keeps a process-wide stack of open activities so any code can find the top one or finish a
 * chosen set. push adds an activity and ignores one already present, and the last one pushed
 * counts as current. finishActivity removes an entry and then finishes it; finishAll and
 * finishAllExceptRoot instead call finish themselves while clearing or popping. The instance
 * methods rely on getInstance having run, because it also creates the shared stack; the static
 * hasActivity guards against that stack still being null.
 */
package cn.raltalix.app.duobao.cart;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 管理Activity
 */
public class ActivityStack {
    private static Stack<Activity> activityStack;
    private static ActivityStack instance;

    private static final String TAG = ActivityStack.class.getSimpleName();

    /**
     * 单一实例
     */
    private ActivityStack() {

    }

    /**
     * 单例实例化ActivityStack
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activityStack = new Stack<Activity>();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        // Duplicate pushes are ignored, so an activity appears at most once and keeps the position
        // it was first pushed at.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Throws NoSuchElementException when the stack is empty, as Stack.lastElement does;
        // finishCurrent behaves the same way.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrent() {
        finishActivity(activityStack.lastElement());
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOf(Class<?> cls) {
        // 遍历副本，finishActivity会从堆栈中移除元素
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // This is an exact class match, so an instance of a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        // The entries are removed only after the loop, so the indexes stay valid while finish is
        // called on each one.
        activityStack.clear();
    }

    /**
     * 是否存在指定的activity,通过类名来判断。
     */
    public static boolean hasActivity(Class<?> activity) {
        boolean result = false;
        if (activity != null && activityStack != null && activityStack.size() > 0) {
            int size = activityStack.size();
            for (int index = 0; index < size; index++) {
                Activity act = activityStack.get(index);
                // An entry matches when its full class name contains the given name, so com.a.Main
                // also matches an entry of class com.a.MainActivity.
                if (act.getClass().getName().contains(activity.getName())) {
                    return true;
                }
            }
        }
        return result;
    }

    //关闭指定activity之上的所有activity
    public Activity finishAllAbove(Class<?> activity) {
        Activity act = null;
        int index = 0;
        if (activity != null && activityStack != null && activityStack.size() > 0) {
            int size = activityStack.size();

            for (int i = 0; i < size; i++) {
                act = activityStack.get(i);
                // The loop does not stop at a match, so index ends at the last, topmost matching
                // entry.
                if (act.getClass().getName().contains(activity.getName())) {
                    index = i;
                }
            }
            // Counts the entries above index: with 5 entries and the match at index 1, count is 3
            // and indexes 4, 3 and 2 are popped. If nothing matches, index stays 0 and every entry
            // except the bottom one is finished.
            int count = activityStack.size() - index - 1;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (!activityStack.empty()) {
                        // pop has already removed the entry, so the remove inside finishActivity
                        // finds nothing and only finish runs.
                        finishActivity(activityStack.pop());
                    }
                }
            }
        }
        // null is returned on every path.
        return null;
    }

    /**
     * 结束所有Activity除RootActivity
     */
    public void finishAllExceptRoot() {
        // Pops from the top until only the first pushed entry is left; an empty stack is left as
        // it is.
        while (!activityStack.isEmpty()
                && activityStack.size() != 1) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }

    /**
     * 退出应用
     */
    public void exitApp(Context context) {
        try {
            finishAll();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; if it
            // throws, the catch prints the error and System.exit is not reached.
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断app是否在后台运行
     */
    public static boolean isAppInBackground(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(1);
        // When no task is reported, the app is treated as being in the foreground.
        if (!tasksInfo.isEmpty()) {
            // 栈顶不是本应用时视为后台
            return !tasksInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }
}
