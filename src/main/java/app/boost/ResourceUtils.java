/*
 * Collects static helpers: storage and runtime permission checks, resource lookups, image sizing,
 * date-based expiry tests, and string, array, collection and range helpers in the style of the
 * Kotlin standard library. Most stand alone. The links between them: the case-insensitive prefix
 * and suffix checks go through regionMatchesCase, both expiry tests parse currentDateTime with one
 * pattern, arrayToList uses singletonListOf, lastProgressionElement uses positiveModulo, and
 * dispatchPermissionResult finds its callbacks with findAnnotationMethod. String and colour
 * lookups need appContext or GameApplication.INSTANCE set beforehand. In methods taking an int
 * mask, a set bit resets an option to its default.
 */
package app.boost;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evbevan.booster.GameApplication;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import booster.permission.UnlockManager;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.LazyKt;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.EmptyList;
import kotlin.random.Random;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import callback.ConfirmCallback;
import app.ui.dialog.AutoSwitchDialog;

public class ResourceUtils {

    /**
     * Static context that getAppString reads; it must be assigned before any string lookup, or
     * that call throws NullPointerException.
     */
    public static Context appContext;

    /**
     * Below Android 11 it returns true without checking anything; from 11 on it reports whether
     * the app holds all-files access, through Environment.isExternalStorageManager.
     */
    public static boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        Environment.isExternalStorageManager();
        if (Environment.isExternalStorageManager()) {
            return true;
        }
        return false;
    }

    public static boolean isMutatingMethod(String method) {
        // The match is case-sensitive: only the exact strings GET and HEAD count as non-mutating,
        // so "get" or "POST" return true, and a null method throws.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    @NotNull
    public static final String readReaderText(@NotNull Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter buffer = new StringWriter();
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "out");
        char[] chars = new char[8192];
        for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
            buffer.write(chars, 0, read);
        }
        String text = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    /**
     * Sets the view to the full display width and scales its height by ratioHeight / ratioWidth.
     * For example, width 1080 with 9 over 16 gives 1080 * 0.5625 = 607.5, truncated to 607. The
     * layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void fitImageToScreen(Activity activity, ImageView imageView, int ratioHeight, int ratioWidth) {
        ViewGroup.MarginLayoutParams imgParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        if (width < 100) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        // This is float division: a ratioWidth of 0 gives infinity or NaN, which the int cast
        // below turns into Integer.MAX_VALUE or 0.
        float div = ((float) ratioHeight) / ((float) ratioWidth);
        float newHeight = width * div;
        imgParams.width = width;
        imgParams.height = (int) newHeight;
        imageView.setLayoutParams(imgParams);
    }

    public static void showConfirmDialog(Context context, ConfirmCallback confirmCallback) {
        AutoSwitchDialog dialog = new AutoSwitchDialog(context, confirmCallback);
        dialog.show();
    }

    public static boolean hasStoragePermission() {
        return hasStorageAccess();
    }

    /**
     * Only opens the confirmation dialog and leaves what follows to the callback; nothing here
     * asks the system for a permission.
     */
    public static void requestStoragePermission(Context context, ConfirmCallback confirmCallback) {
        showConfirmDialog(context, confirmCallback);
    }

    public static String getAppString(int res) {
        return appContext.getResources().getString(res);
    }

    public static String getString(int res) {
        return getAppString(res);
    }

    /**
     * Uses the application instance rather than appContext, and the Resources.getColor overload
     * that takes no theme.
     */
    public static int getAppColor(int res) {
        return GameApplication.INSTANCE.getResources().getColor(res);
    }

    /**
     * An Activity maps to itself, and an androidx or framework Fragment maps to its host activity,
     * which is null while the fragment is not attached. Any other type throws
     * IllegalArgumentException, and a null source reaches source.getClass() and throws
     * NullPointerException.
     */
    public static Context getContext(Object source) {
        if (source instanceof Activity) {
            return (Activity) source;
        }
        if (source instanceof Fragment) {
            return ((Fragment) source).getActivity();
        }
        if (!(source instanceof android.app.Fragment)) {
            throw new IllegalArgumentException("The " + source.getClass().getName() + " is not support.");
        }
        return ((android.app.Fragment) source).getActivity();
    }

    /**
     * String.regionMatches returns false rather than throwing when a range falls outside either
     * string, so callers may pass out-of-range offsets.
     */
    public static final boolean regionMatchesCase(@NotNull String s, int startIndex, @NotNull String other, int otherStartIndex, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return s.regionMatches(startIndex, other, otherStartIndex, length);
        }
        return s.regionMatches(ignoreCase, startIndex, other, otherStartIndex, length);
    }

    /**
     * Replaces every occurrence of oldValue, scanning left to right without overlaps; bit 4 of
     * mask resets ignoreCase to false. With no match, the same receiver object is returned.
     */
    public static String replaceText(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        int index = StringsKt.indexOf(receiver, oldValue, 0, ignoreCase);
        if (index >= 0) {
            int oldValueLength = oldValue.length();
            // search step, at least one character
            int capacity = 1;
            // An empty oldValue matches at every position, so the step of one inserts newValue
            // around every character: "ab" with "" and "-" becomes "-a-b-".
            if (oldValueLength >= 1) {
                capacity = oldValueLength;
            }
            // This is only the initial capacity, enough for one replacement; a negative value
            // means the int sum overflowed. The builder grows if more matches follow.
            int length = (receiver.length() - oldValueLength) + newValue.length();
            if (length < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder builder = new StringBuilder(length);
            int increment = 0;
            // Example: "a-b-c" with "-" to "+" finds index 1 and appends "a+", then finds 3 and
            // appends "b+". The next search returns -1, the tail "c" is appended, and the result
            // is "a+b+c".
            do {
                builder.append(receiver, increment, index).append(newValue);
                increment = index + oldValueLength;
                // Only an empty oldValue can match at the end of the receiver; the loop stops
                // there after newValue has been appended last.
                if (index >= receiver.length()) {
                    break;
                }
                index = StringsKt.indexOf(receiver, oldValue, index + capacity, ignoreCase);
            } while (index > 0);
            builder.append(receiver, increment, receiver.length());
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.append(this, i, length).toString()");
            return result;
        }
        return receiver;
    }

    /**
     * Uses the default locale and time zone; both expiry tests parse this output with the same
     * pattern.
     */
    public static String currentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @NotNull
    public static final <T> Class<T> javaObjectType(@NotNull KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static String buildPathWithQuery(java.net.URL requestUrl) {
        String path = requestUrl.getPath();
        String query = requestUrl.getQuery();
        // Path /a/b with query x=1 gives /a/b?x=1; a URL without a query gives only the path,
        // which is empty for a bare host.
        return query != null ? path + '?' + query : path;
    }

    @NotNull
    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    /**
     * Requires exactly one element: an empty array throws NoSuchElementException, and two or more
     * throw IllegalArgumentException.
     */
    public static final char singleChar(@NotNull char[] chars) {
        Intrinsics.checkNotNullParameter(chars, "<this>");
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return chars[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Bit 2 of mask resets ignoreCase to false. The case-insensitive path compares prefix.length()
     * characters from index 0, so a prefix longer than the receiver yields false.
     */
    public static boolean startsWithPrefix(String receiver, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return !ignoreCase ? receiver.startsWith(prefix) : regionMatchesCase(receiver, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    @NotNull
    public static final <T, C extends Collection<? super T>> C copyArrayInto(@NotNull T[] array, @NotNull C destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        for (T element : array) {
            destination.add(element);
        }
        return destination;
    }

    /**
     * Linear scan that compares null by identity and other values with equals; it returns true at
     * the first match.
     */
    public static final <T> boolean arrayContains(@NotNull T[] array, T element) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int index = -1;
        if (element == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (Intrinsics.areEqual(element, array[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    @NotNull
    public static final <T> List<T> arrayToList(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int size = array.length;
        if (size != 0) {
            return size != 1 ? ArraysKt.toMutableList(array) : singletonListOf(array[0]);
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Bit 2 of mask resets ignoreCase to false. When ignoring case, the compare starts at receiver
     * length minus suffix length, which is negative for a longer suffix and then yields false.
     */
    public static boolean endsWithSuffix(String receiver, String suffix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return !ignoreCase ? receiver.endsWith(suffix) : regionMatchesCase(receiver, receiver.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    /**
     * Two nulls count as equal; a null compared with a non-null is false whatever ignoreCase is.
     */
    public static final boolean equalsNullable(@Nullable String sourceString, @Nullable String otherString, boolean ignoreCase) {
        if (sourceString == null) {
            return otherString == null;
        }
        return !ignoreCase ? sourceString.equals(otherString) : sourceString.equalsIgnoreCase(otherString);
    }

    @NotNull
    public static final <K, V> Map<K, V> toSingletonMap(@NotNull Map<? extends K, ? extends V> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Map.Entry<? extends K, ? extends V> next = receiver.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    @NotNull
    public static final IntRange intRangeTo(int rangeTo, int other) {
        if (other <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(rangeTo, other - 1);
    }

    @NotNull
    public static final <T> Lazy<T> createLazy(@NotNull LazyThreadSafetyMode lazyThreadSafetyMode, @NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(lazyThreadSafetyMode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int ordinal = lazyThreadSafetyMode.ordinal();
        if (ordinal == 0) {
            return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        }
        if (ordinal == 1) {
            return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        }
        if (ordinal == 2) {
            return new UnsafeLazyImpl(initializer);
        }
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static final <T> Lazy<T> createSynchronizedLazy(@NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @SinceKotlin(version = "1.3")
    public static final int randomIntIn(@NotNull Random random, @NotNull IntRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        if (!range.isEmpty()) {
            int last = range.getLast();
            // last + 1 would overflow at Integer.MAX_VALUE, so that case shifts down by one:
            // 5..MAX_VALUE draws from 4 until MAX_VALUE and adds 1. A range covering every int
            // uses plain nextInt().
            if (last < Integer.MAX_VALUE) {
                return random.nextInt(range.getFirst(), last + 1);
            }
            int first = range.getFirst();
            return first > Integer.MIN_VALUE ? random.nextInt(first - 1, last) + 1 : random.nextInt();
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Cannot get random in empty range: ", range));
    }

    @NotNull
    public static final <T> List<T> singletonListOf(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    @NotNull
    public static final <T> List<T> asFixedList(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        List<T> asList = Arrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    /**
     * Splits the gap into whole days, hours within the day and minutes within the hour. Any whole
     * day or hour already counts as expired, so only gaps under an hour are compared with
     * maxIntervalMinute: with a limit of 30, 45 minutes gives true, 20 minutes false, and 2 hours
     * true for any limit.
     */
    public static Boolean isExpiredSince(String dateString, long maxIntervalMinute) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date now = null;
        try {
            // An unparseable dateString leaves startDate null, and the subtraction below then
            // throws NullPointerException.
            startDate = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // Formatting and then parsing the current time drops the milliseconds, so both dates
            // hold whole seconds.
            now = simpleDateFormat.parse(currentDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeInMillis = now.getTime() - startDate.getTime();
        long dayInMillis = timeInMillis / 86400000;
        long hourInMillis = (timeInMillis / 3600000) - (dayInMillis * 24);
        long minuteInMillis = ((timeInMillis / 60000) - ((dayInMillis * 24) * 60)) - (hourInMillis * 60);
        if (dayInMillis >= 1 || hourInMillis >= 1 || minuteInMillis >= maxIntervalMinute) {
            return true;
        }
        return false;
    }

    public static Boolean isExpiredByConfigDays(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date now = null;
        try {
            startDate = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            now = simpleDateFormat.parse(currentDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Expired once the gap in whole seconds reaches the configured number of days; for
        // example, intervalDays 3 needs 259200 seconds. The ad config must be loaded, and an
        // unparseable dateString throws here.
        return (now.getTime() / 1000) - (startDate.getTime() / 1000) >= UnlockManager.getAdConfig().intervalDays.intValue() * 86400;
    }

    @PublishedApi
    public static final <T> int sizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultValue) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Collection<?> collection = iterable instanceof Collection ? (Collection) iterable : null;
        return collection != null ? collection.size() : defaultValue;
    }

    /**
     * Uses addAll for collections and otherwise adds the elements one by one, returning true if at
     * least one add changed the target.
     */
    public static final <T> boolean addAllElements(@NotNull Collection<? super T> collection, @NotNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        Iterator<? extends T> it = elements.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            T element = it.next();
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    @PublishedApi
    public static final int lastProgressionElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                return end - positiveModulo(positiveModulo(end, step) - positiveModulo(start, step), step);
            }
            return end;
        } else if (step < 0) {
            if (start > end) {
                int absStep = -step;
                return end + positiveModulo(positiveModulo(start, absStep) - positiveModulo(end, absStep), absStep);
            }
            return end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is shifted up by generator:
     * -1 and 3 give -1, then 2. A generator of 0 throws ArithmeticException.
     */
    public static final int positiveModulo(int rem, int generator) {
        int mod = rem % generator;
        return mod < 0 ? mod + generator : mod;
    }

    /**
     * The loop stops at the first missing permission, and an empty list returns true.
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            int index = i + 1;
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            i = index;
        }
        return true;
    }

    /**
     * Sorts the results into granted and denied lists. When nothing was denied, it calls every
     * PermissionYes method for this code with the granted list; otherwise it calls the
     * PermissionNo methods with the denied list. grantResults must be at least as long as
     * permissions, and an empty permissions array counts as all granted.
     */
    public static void dispatchPermissionResult(@NonNull Object object, int code, @NonNull String[] permissions, int[] grantResults) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(permissions[i]);
            } else {
                deniedList.add(permissions[i]);
            }
        }
        Class<? extends Annotation> annotation = deniedList.isEmpty() ? PermissionYes.class : PermissionNo.class;
        Method[] methods = findAnnotationMethod(object, annotation, code);
        if (methods.length != 0) {
            // The try encloses the whole loop, so the first method that throws, including one
            // whose parameters do not accept a single List, stops the rest; the exception is only
            // printed.
            try {
                for (Method method : methods) {
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    method.invoke(object, deniedList.isEmpty() ? grantedList : deniedList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    private static Method[] findAnnotationMethod(@NonNull Object source, @NonNull Class<? extends Annotation> annotationClass, int requestCode) {
        // getDeclaredMethods sees only methods declared on the runtime class itself, private ones
        // included, so callbacks inherited from a superclass are not found.
        Method[] allMethod = source.getClass().getDeclaredMethods();
        List<Method> methodList = new ArrayList<>(1);
        for (Method method : allMethod) {
            if (method.isAnnotationPresent(annotationClass)) {
                boolean isPermissionYes = PermissionYes.class.equals(annotationClass);
                if (isPermissionYes) {
                    PermissionYes getAnnotation = method.getAnnotation(PermissionYes.class);
                    if (getAnnotation.value() == requestCode) {
                        methodList.add(method);
                    }
                } else {
                    PermissionNo annotation = method.getAnnotation(PermissionNo.class);
                    if (annotation.value() == requestCode) {
                        methodList.add(method);
                    }
                }
            }
        }
        return methodList.toArray(new Method[methodList.size()]);
    }

    @PublishedApi
    @SinceKotlin(version = "1.1")
    public static final void closeWithSuppressed(@Nullable Closeable receiver, @Nullable Throwable cause) throws IOException, IllegalAccessException, InvocationTargetException {
        if (receiver == null) {
            return;
        }
        if (cause == null) {
            receiver.close();
            return;
        }
        try {
            receiver.close();
        } catch (Throwable closeException) {
            Intrinsics.checkNotNullParameter(cause, "<this>");
            Intrinsics.checkNotNullParameter(closeException, "exception");
            if (cause != closeException) {
                PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, closeException);
            }
        }
    }

    @PublishedApi
    public static final int expandCapacity(int expanded) {
        if (expanded >= 0) {
            if (expanded < 3) {
                return expanded + 1;
            }
            if (expanded < 1073741824) {
                return (int) ((((float) expanded) / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expanded;
    }
}
