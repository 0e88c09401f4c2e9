package com.jalteto.playz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jalteto.playz.stubs.Device;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a person would, under Robolectric: starts an activity, follows every activity the app starts,
 * taps views by id or by their text, presses keys, types text, and reads the visible screen back as text.
 * Used by the start command (AppStart) and by the job tests.
 */
public final class Screen {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** The last screen of another app that the app started. */
  private Intent elsewhere;

  public static Screen start(Class<? extends Activity> cls) {
    freshProcess();
    Screen s = new Screen();
    s.stack.push(Robolectric.buildActivity(cls).setup());
    s.settle(300);
    return s;
  }

  /** The screen in front is made again, as a turn of the device makes it: its fragments are restored. */
  public Screen recreate() {
    ActivityController<? extends Activity> old = stack.pop();
    android.os.Bundle state = new android.os.Bundle();
    old.pause().stop().saveInstanceState(state).destroy();
    stack.push(Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state));
    return settle(300);
  }

  private static Object lastApp;

  /**
   * Each test is a new start of the app: the app's singletons from an earlier test (players and clients bound to
   * that test's Application) are dropped, as a new process would have none.
   */
  private static void freshProcess() {
    Object app = RuntimeEnvironment.getApplication();
    if (app == lastApp) return;
    lastApp = app;
    for (String c : new String[] {"mobileapp.MusicPlayerManager", "mobileapp.AudioFxManager",
        "mobileapp.downloads.ActiveDownloadTracker", "update.AppUpdateManager", "companion.CompanionApiClient"}) {
      try {
        Field f = Class.forName("com.jalteto.playz." + c).getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    com.jalteto.playz.newpipe.DownloaderImpl.setCountryCode("US"); // its static default
    Device.start();
    AppRepository.clearCache();
    try { // FileProvider keeps the parsed roots of the files dirs of an earlier test
      Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
      cache.setAccessible(true);
      ((java.util.Map<?, ?>) cache.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public Activity activity() {
    return stack.peek().get();
  }

  /** Advances the main looper by the given time, in steps that leave background work (network, threads) time to post back. */
  public Screen settle(long millis) {
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Device.run(visibleRoots());
      follow();
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    follow();
    return this;
  }

  /**
   * Launches activities the app started and drops finished ones, in the platform's order: the screen below is
   * paused, the new one comes up, then the one below stops; on return the top pauses, the one below restarts and
   * resumes, then the top stops and is destroyed.
   */
  private void follow() {
    Application app = RuntimeEnvironment.getApplication();
    Intent next;
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
        elsewhere = next; // another app's screen (browser, installer, recognizer, launched app): the device's part
        Device.answer(activity(), next);
        continue;
      }
      try {
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        below.pause();
        stack.push(Robolectric.buildActivity(cls, next).setup());
        below.stop();
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }
    for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
      if (stack.size() > 1 && c.get().isFinishing()) {
        boolean top = c == stack.peek();
        stack.remove(c);
        if (top) {
          c.pause();
          stack.peek().restart().resume().visible();
          c.stop();
        }
        c.destroy();
      }
    }
  }

  /** Windows on screen now: the top activity's and the dialogs and popups above it, not those of activities below. */
  public List<View> visibleRoots() {
    List<View> out = new ArrayList<>();
    List<View> below = new ArrayList<>();
    for (ActivityController<? extends Activity> c : stack) {
      if (c != stack.peek()) below.add(c.get().getWindow().getDecorView());
    }
    for (View root : roots()) {
      if (below.contains(root)) continue;
      android.content.Context c = root.getContext();
      while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
        c = ((android.content.ContextWrapper) c).getBaseContext();
      }
      if (!(c instanceof Activity) || c == activity()) out.add(root);
    }
    return out;
  }

  /** Root views of every window on screen, the topmost last (activity, dialogs, popups). */
  @SuppressWarnings("unchecked")
  public static List<View> roots() {
    try {
      Class<?> g = Class.forName("android.view.WindowManagerGlobal");
      Object inst = g.getMethod("getInstance").invoke(null);
      Field f = g.getDeclaredField("mViews");
      f.setAccessible(true);
      List<View> out = new ArrayList<>();
      for (View v : (List<View>) f.get(inst)) {
        if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) out.add(v);
      }
      return out;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The visible view with this id name, looked up from the topmost window down. */
  public View find(String idName) {
    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.jalteto.playz");
    List<View> roots = visibleRoots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = roots.get(i).findViewById(id);
      if (v != null && v.isShown()) return v;
    }
    throw new AssertionError("no visible view with id " + idName + " on:\n" + text());
  }

  /** The innermost visible view whose text is exactly this, from the topmost window down. */
  public View findText(String text) {
    List<View> roots = visibleRoots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = withText(roots.get(i), text);
      if (v != null) return v;
    }
    throw new AssertionError("no visible text '" + text + "' on:\n" + text());
  }

  private static View withText(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = withText(g.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
  }

  /**
   * Clicks the view, or the nearest clickable view around it, or the list row it is in; with none, a finger touches
   * the view and lifts.
   */
  public Screen tap(View v) {
    View target = v;
    while (!target.isClickable() && target.getParent() instanceof View) {
      if (target.getParent() instanceof android.widget.AbsListView) {
        android.widget.AbsListView list = (android.widget.AbsListView) target.getParent();
        int at = list.getPositionForView(target);
        list.performItemClick(target, at, list.getItemIdAtPosition(at));
        return settle(400);
      }
      target = (View) target.getParent();
    }
    if (target.isClickable()) {
      target.performClick();
    } else {
      long t = android.os.SystemClock.uptimeMillis();
      v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }
    return settle(400);
  }

  public Screen tap(String idName) {
    return tap(find(idName));
  }

  public Screen tapText(String text) {
    return tap(findText(text));
  }

  /** Long-clicks the view, or the nearest long-clickable view around it. */
  public Screen longTap(String idName) {
    View v = find(idName);
    View target = v;
    while (!target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
    (target.isLongClickable() ? target : v).performLongClick();
    return settle(400);
  }

  public Screen type(String idName, String text) {
    EditText e = (EditText) find(idName);
    e.requestFocus();
    e.setText(text);
    return settle(400);
  }

  /** Clicks the view and runs the main looper until an activity start matching the filter is seen (not followed). */
  public static Intent clickUntilStarted(View v, java.util.function.Predicate<Intent> filter) throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    v.performClick();
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        if (filter.test(next)) return next;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no matching activity started; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  /** Sends a key press (e.g. "DPAD_DOWN", "BACK", "ENTER") to the topmost window. */
  public Screen key(String name) {
    int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
    List<View> roots = visibleRoots();
    View top = roots.isEmpty() ? activity().getWindow().getDecorView() : roots.get(roots.size() - 1);
    if (top == activity().getWindow().getDecorView()) {
      // Robolectric's Activity.getCurrentFocus() answers only what was set on it; a device answers the window's focus.
      shadowOf(activity()).setCurrentFocus(top.findFocus());
      activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
      activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    } else {
      top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
      top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
    return settle(400);
  }

  /**
   * Runs steps like "tap:cardOptionTv; text:Movies; key:DPAD_DOWN; type:etSearch=news; long:logo; wait:2000; back";
   * "scan:text" puts a QR code with that text in front of the camera; "say:text" is what the microphone hears.
   */
  public Screen run(String steps) {
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) continue;
      String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
      if (step.startsWith("tap:")) tap(arg);
      else if (step.startsWith("text:")) tapText(arg);
      else if (step.startsWith("long:")) longTap(arg);
      else if (step.startsWith("key:")) key(arg);
      else if (step.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      else if (step.startsWith("scan:")) Device.cameraSees = arg;
      else if (step.startsWith("say:")) Device.microphoneHears = arg;
      else if (step.startsWith("wait:")) settle(Long.parseLong(arg));
      else if (step.equals("back")) key("BACK");
      else throw new IllegalArgumentException("unknown step: " + step);
    }
    return this;
  }

  /** The visible screen as text: one line per visible view that shows text or has an id, indented by depth. */
  public String text() {
    StringBuilder sb = new StringBuilder();
    sb.append("==");
    for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.descendingIterator(); it.hasNext(); ) {
      sb.append(' ').append(it.next().get().getClass().getSimpleName());
    }
    sb.append('\n');
    String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    if (toast != null) sb.append("-- last toast \"").append(toast).append("\"\n");
    if (elsewhere != null) {
      String where = elsewhere.getComponent() != null ? elsewhere.getComponent().getPackageName()
          : elsewhere.getPackage() != null ? elsewhere.getPackage() : elsewhere.getDataString();
      sb.append("-- last in another app: ").append(elsewhere.getAction()).append(where != null ? " " + where : "")
          .append('\n');
    }
    for (View root : visibleRoots()) {
      sb.append("-- window ").append(root.getClass().getSimpleName()).append(' ')
          .append(root.getWidth()).append('x').append(root.getHeight()).append('\n');
      dump(root, 0, sb);
    }
    return sb.toString();
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (v.getId() > 0) {
      try {
        id = v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException ignored) {
        // a generated id
      }
    }
    CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
    if (v instanceof EditText && (text == null || text.length() == 0)) text = ((EditText) v).getHint();
    boolean shown = (text != null && text.length() > 0) || (!id.isEmpty() && !(v instanceof ViewGroup));
    if (shown) {
      sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
      if (!id.isEmpty()) sb.append(" #").append(id);
      if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
      sb.append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + (shown ? 1 : 0), sb);
    }
  }

  /** Draws every window (activity first, then dialogs on top) into one PNG. */
  public void png(String path) throws Exception {
    View decor = activity().getWindow().getDecorView();
    int w = Math.max(1, decor.getWidth());
    int h = Math.max(1, decor.getHeight());
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View root : visibleRoots()) {
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream out = new FileOutputStream(path)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
