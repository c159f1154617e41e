/*
 * Wraps a native document engine, loaded from the "zankpdf" library, behind a Java object whose
 * native handle is kept in `globals`. Each constructor opens a file, opens a buffer or creates a
 * document, and refuses to finish when the handle comes back zero. Most public methods hold the
 * object's monitor and return a neutral value once isDestroyed reports teardown; otherwise they
 * forward to native. Many page-scoped calls first run gotoPage, which clamps against numPages, and
 * numPages stays -1 until countPages runs. PageWriter and ReflowCache each own a native pointer of
 * their own, and reflow caches are tracked in a set so onDestroy can release them before the
 * document itself. Static helpers build option strings or argument lists for whole-file jobs
 * (compress, re-password, render, merge) that need no open document.
 */
package android.ac.pe.translator.pdfeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Keep;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import analytics.FireAnalytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class TranslatorPDFCore {
    private static final String TAG = "Core";

    /**
     * Size of the page that gotoPage last selected, read back from native after each move;
     * getPageSize returns these cached values.
     */
    private float pageHeight;
    private float pageWidth;
    /**
     * Starts at -1 and is only updated by countPages. gotoPage clamps page numbers against it, so
     * page editing that changes the count leaves it stale until countPages runs again.
     */
    private int numPages = -1;
    /**
     * Holds the caller's array for as long as this object lives; only the buffer constructor
     * assigns it.
     */
    private byte[] fileBuffer;
    /**
     * Zero means no native document. It is volatile so reads outside the monitor, as in
     * waitForAlert, see the write from onDestroy.
     */
    private volatile long globals;
    /**
     * onDestroy sets this first, so isDestroyed turns true at the start of teardown even while
     * globals is still non-zero.
     */
    private volatile boolean destroyCalled;
    /**
     * Set to "buffer open", "created", or "null" depending on the constructor; the file
     * constructor replaces it with the path once its try block is reached.
     */
    private String fileName;
    /**
     * Read once from native right after a successful open and never refreshed, so later page edits
     * do not change it.
     */
    private String fileFormat;
    /**
     * True for both the buffer constructor and the create constructor, so it is also true for a
     * document with no file behind it.
     */
    private final boolean wasOpenedFromBuffer;
    /**
     * Reflow caches that have not been destroyed yet. It is guarded by its own lock, filled by the
     * ReflowCache constructor and drained by removeAllRCache during onDestroy.
     */
    private final HashSet<ReflowCache> RCacheSet = new HashSet<>();
    private Repository repository;

    /**
     * Cached at construction like fileFormat; the isUnencryptedPDF getter returns it without
     * locking.
     */
    private boolean isUnencryptedPDF;

    //region Load & Save
    public TranslatorPDFCore(Context ctx, byte[] buffer, String document) throws
            Exception {
        fileBuffer = buffer;
        fileName = "buffer open";
        // A null document name becomes an empty string, so openBuffer is never given null.
        globals = openBuffer(document == null ? "" : document);
        // A zero handle means the native open failed. The format fields and the final flag are
        // assigned only on the success path, and the throwing path does not need them.
        if (globals == 0) {
            throw new Exception(ctx.getString(R.string.cannot_open_buffer));
        } else {
            destroyCalled = false;
            // These native queries run only after a non-zero handle has been stored in globals.
            fileFormat = fileFormatInternal();
            isUnencryptedPDF = isUnencryptedPDFInternal();
            wasOpenedFromBuffer = true;
        }
    }

    /**
     * Declares no checked exception, yet a failed open still escapes as a checked Exception
     * through sneakyThrow. A caller that wants to handle it must catch Exception, not a
     * RuntimeException subtype.
     */
    public TranslatorPDFCore(Context ctx, String filename) {
        fileName = "null";
        globals = openFile(filename);
        if (globals == 0) {
            // sneakyThrow never returns; the leading throw only tells Java that this branch ends
            // here.
            throw sneakyThrow(new Exception(String.format(ctx.getString(R.string.cannot_open_document_Name), filename)));
        } else {
            destroyCalled = false;
            try {
                // The open has already succeeded at this point. An exception inside this block
                // only diverts to the catch, and the format fields below are set on both paths.
                File file = new File(filename);
                fileName = filename;
                // Fails when the analytics helper has not been initialised.
                FireAnalytics.getInstance().getHelper();
                file.length();
            } catch (Exception e) {
                FireAnalytics.getInstance().getHelper();
                Thread.currentThread().getName();
                FireAnalytics.getInstance().getHelper();
            }
            fileFormat = fileFormatInternal();
            isUnencryptedPDF = isUnencryptedPDFInternal();
            wasOpenedFromBuffer = false;
        }
    }

    /**
     * Creates an empty native document instead of opening one; a zero handle gives a checked
     * Exception with a resource message.
     */
    public TranslatorPDFCore(Context ctx) throws Exception {
        fileName = "created";
        globals = createDoc();
        if (globals == 0) throw new Exception(ctx.getString(R.string.cannot_create_document));
        destroyCalled = false;
        fileFormat = fileFormatInternal();
        isUnencryptedPDF = isUnencryptedPDFInternal();
        wasOpenedFromBuffer = true;
    }

    public int countPages() {
        // Not synchronized itself. The synchronized helper does the native count, and the result
        // is cached for gotoPage. After destruction this stores and returns 0.
        numPages = countPagesSynchronized();
        return numPages;
    }

    /**
     * The page-editing calls below share one shape: hold the monitor, return false (or 0) once
     * destroyed, otherwise pass the page indexes to native. None of them refresh numPages, so call
     * countPages after a change to the page count before gotoPage clamps against it.
     */
    public synchronized boolean rotatePage(int pages[], int rotation) {
        if (isDestroyed()) return false;
        return rotatePageInternal(pages, rotation);
    }

    public synchronized boolean deletePage(int pages[]) {
        if (isDestroyed()) return false;
        return deletePageInternal(pages);
    }

    public synchronized boolean extractPages(String dstPath, int pages[]) {
        if (isDestroyed()) return false;
        return extractPagesInternal(dstPath, pages);
    }

    public synchronized boolean duplicatePage(int pages[], int offset) {
        if (isDestroyed()) return false;
        return duplicatePageInternal(pages, offset);
    }

    public synchronized boolean insertBlankPages(Rect cropRect, int page, int offset, int rotation, int horizontalRepeat, int verticalRepeat) {
        if (isDestroyed()) return false;
        return insertBlankPagesInternal(cropRect, page, offset, rotation, horizontalRepeat, verticalRepeat);
    }

    public synchronized boolean insertFile(String path, int offset) {
        if (isDestroyed()) return false;
        return insertFileInternal(path, offset);
    }

    public synchronized boolean adjustPage(int[] pages, float paperWidth, float paperHeight, int horizontalRepeat, int verticalRepeat, int gutterPoints) {
        if (isDestroyed()) return false;
        return adjustPageInternal(pages, paperWidth, paperHeight, horizontalRepeat, verticalRepeat, gutterPoints);
    }

    public synchronized int controlSepOnPage(int page, int sep, boolean disabled) {
        if (isDestroyed()) return 0;
        return controlSepOnPageInternal(page, sep, disabled);
    }

    public synchronized boolean movePage(int pages[], int offset) {
        if (isDestroyed()) return false;
        return movePageInternal(pages, offset);
    }

    public synchronized void drawPage(Bitmap bitmap, int pageNumber,
                                      int pageW, int pageH,
                                      int patchX, int patchY,
                                      int patchW, int patchH,
                                      Cookie cookie) {
        // Uses -1 as the rotation flag when the caller gives none.
        drawPage(bitmap, pageNumber, pageW, pageH, patchX, patchY, patchW, patchH, -1, cookie);
    }

    public synchronized void drawPage(Bitmap bitmap, int pageNumber,
                                      int pageW, int pageH,
                                      int patchX, int patchY,
                                      int patchW, int patchH,
                                      int rotFlag,
                                      Cookie cookie) {
        // A bitmap that fails pageSizeLegal is left untouched and nothing is reported. For
        // example, page 1000x800 with patch x 900 and width 200 needs 1100 > 1000, so nothing is
        // drawn.
        if (isDestroyed()) return;
        if (!pageSizeLegal(bitmap, pageW, pageH, patchX, patchY, patchW, patchH)) {
            FireAnalytics.getInstance().getHelper();
            return;
        }

        // drawPageInternal has no page parameter, so the page must be selected first. gotoPage
        // also clamps an out-of-range number to the first or last page and refreshes the cached
        // page size.
        gotoPage(pageNumber);
        drawPageInternal(bitmap, pageW, pageH, patchX, patchY, patchW, patchH, rotFlag, cookie);
    }

    public synchronized void updatePage(Bitmap bitmap, int pageNumber,
                                        int pageW, int pageH,
                                        int patchX, int patchY,
                                        int patchW, int patchH,
                                        Cookie cookie) {
        updatePage(bitmap, pageNumber, pageW, pageH, patchX, patchY, patchW, patchH, -1, cookie);
    }

    public synchronized void updatePage(Bitmap bitmap, int pageNumber,
                                        int pageW, int pageH,
                                        int patchX, int patchY,
                                        int patchW, int patchH,
                                        int rotFlag,
                                        Cookie cookie) {
        if (isDestroyed()) return;
        if (!pageSizeLegal(bitmap, pageW, pageH, patchX, patchY, patchW, patchH)) {
            FireAnalytics.getInstance().getHelper();
            return;
        }

        // Unlike drawPage, this passes pageNumber straight to native without gotoPage, so the
        // number is not clamped and the cached page size is not updated.
        updatePageInternal(bitmap, pageNumber, pageW, pageH, patchX, patchY, patchW, patchH, rotFlag, cookie);
    }

    /**
     * Undo, redo and their queries all answer false once the document is destroyed, so a torn-down
     * document looks like it has no history.
     */
    public synchronized boolean undo() {
        if (isDestroyed()) return false;
        return undoInternal();
    }

    public synchronized boolean redo() {
        if (isDestroyed()) return false;
        return redoInternal();
    }

    public synchronized boolean isUndoable() {
        if (isDestroyed()) return false;
        return isUndoableInternal();
    }

    public synchronized boolean isRedoable() {
        if (isDestroyed()) return false;
        return isRedoableInternal();
    }

    public synchronized boolean clearUndoRedo() {
        if (isDestroyed()) return false;
        return clearUndoRedoInternal();
    }

    public synchronized boolean save(PDFListener listener) {
        if (isDestroyed()) return false;
        return saveInternal(listener);
    }

    public synchronized boolean saveTo(String filename, PDFListener listener) {
        if (isDestroyed()) return false;
        return saveToInternal(filename, listener);
    }

    public synchronized boolean saveToFd(FileDescriptor fd, boolean optimize, PDFListener listener) {
        if (isDestroyed()) return false;
        return saveToFdInternal(fd, optimize, listener);
    }

    /**
     * Same as save(listener) with a null listener.
     */
    public synchronized boolean save() {
        if (isDestroyed()) return false;
        return saveInternal(null);
    }

    public synchronized void setDocSaveOptions(boolean compress) {
        if (isDestroyed()) return;
        // When compress is false the builder stays empty, and an empty option string is sent.
        StringBuilder opts = new StringBuilder();
        if (compress) {
            opts.append("compress=yes,compress-fonts=yes,compress-images=yes");
        }
        setSaveOptions(opts.toString());
    }

    public synchronized boolean hasChanges() {
        // Report changes as having been saved if we are destroyed.
        if (isDestroyed()) return false;
        return hasChangesInternal();
    }

    public synchronized boolean needsPassword() {
        // A destroyed document reports false, which reads as "no password needed".
        if (isDestroyed()) return false;
        return needsPasswordInternal();
    }

    /**
     * Tries the password as entered first. Only on failure does it try the ISO-8859-1 mapped form.
     * For example, "a€" maps to "a?" because € has no Latin-1 byte; pure ASCII maps to itself, so
     * the second try repeats the first.
     */
    public synchronized boolean authenticatePassword(String password) {
        if (isDestroyed()) return false;
        if (!authenticatePasswordInternal(password)) {
            return authenticatePasswordInternal(getAcceptedPassword(password));
        }
        return true;
    }

    /**
     * Authenticates as a side effect. If the raw password works it is returned unchanged;
     * otherwise the mapped form is returned without being tested.
     */
    public synchronized String getFormatPassword(String password) {
        if (isDestroyed()) return password;
        return !authenticatePasswordInternal(password) ? getAcceptedPassword(password) : password;
    }

    /**
     * Maps the password onto the ISO-8859-1 charset; characters outside it are replaced.
     *
     * @param password the password as entered
     * @return the converted password
     */
    private static String getAcceptedPassword(String password) {
        // String.getBytes puts the charset's replacement byte in place of each unmappable
        // character instead of throwing. Latin-1 maps each byte to exactly one char, so the round
        // trip keeps the length.
        byte[] data = password.getBytes(StandardCharsets.ISO_8859_1);
        try {
            String newPass = StandardCharsets.ISO_8859_1.decode(ByteBuffer.wrap(data)).toString();
            // Logs only when the mapping changed something, without logging the password itself.
            if (!password.equals(newPass)) {
                Log.d(TAG, "pass were trans");
            }
            return newPass;
        } catch (Exception ignored) {
        }
        // Reached only if decoding threw; the caller then gets the original string back.
        return password;
    }

    @Keep
    private Bitmap getBitmapARGB(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    public synchronized void startAlerts() {
        if (isDestroyed()) return;
        startAlertsInternal();
    }

    public synchronized void stopAlerts() {
        if (isDestroyed()) return;
        stopAlertsInternal();
    }

    public synchronized void resetName(String name) {
        if (isDestroyed()) return;
        resetNameInternal(name);
    }

    public synchronized void replyToAlert(PDFAlert alert) {
        if (isDestroyed()) return;
        // The public alert is copied into the native-facing PDFAlertInternal form before it is
        // handed over.
        replyToAlertInternal(new PDFAlertInternal(alert));
    }

    public PDFAlert waitForAlert() {
        // Only the destruction check runs under the monitor. The native wait runs outside it, so
        // other synchronized methods, replyToAlert among them, are not held up while it is in
        // progress.
        synchronized (this) {
            if (isDestroyed()) return null;
        }

        PDFAlertInternal alertInt = waitForAlertInternal();

        // A null from native is passed on as null; otherwise it is converted back to the public
        // PDFAlert type.
        return alertInt != null ? alertInt.toAlert() : null;
    }

    /**
     * 解析 PDF 以获取大纲(目录)滚动书签
     */
    public synchronized OutlineItem[] getOutline() {
        if (isDestroyed()) return null;
        return getOutlineInternal();
    }

    /**
     * 监测是否存在大纲结构
     */
    public synchronized boolean hasOutline() {
        if (isDestroyed()) return false;
        return hasOutlineInternal();
    }
    //endregion

    //region Page Writer
    public PageWriter createPage(float paperWidth, float paperHeight) {
        // Neither synchronized nor guarded by isDestroyed. The returned writer owns the native
        // page pointer, and the caller must end it with close (commit through endPage) or abort
        // (abandonWriter). Because it is Closeable, try-with-resources commits the page.
        return new PageWriter(beginPage(paperWidth, paperHeight));
    }

    /**
     * After close or abort sets ptr to zero, every draw method returns null instead of a Boolean.
     * Callers therefore see three outcomes: TRUE, FALSE, or null for a finished writer.
     */
    public class PageWriter implements Closeable {
        long ptr;

        private PageWriter(long ptr) {
            this.ptr = ptr;
        }

        public Boolean drawRect(float x0, float y0, float x1, float y1, int lineColor, float lineWidth, int lineCap, Matrix m) {
            if (ptr == 0) return null;
            // Matrix.getValues fills all nine entries in row-major order, and that whole 3x3
            // transform is handed to native with the shape.
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);
            return pageWriteRect(ptr, x0, y0, x1, y1, lineColor, lineWidth, lineCap, mtxValues);
        }

        public Boolean drawLine(float x0, float y0, float x1, float y1, float lineWidth, int lineColor, Matrix m) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);
            return pageWriteLine(ptr, x0, y0, x1, y1, lineWidth, lineColor, mtxValues);
        }

        public Boolean drawPath(float[] points, int lineColor, float lineWidth, int lineCap, Matrix m) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);

            // The caller's points are converted by holderPathToPdfPath before they are written;
            // clipPath does the same conversion.
            float[] pdfPoints = holderPathToPdfPath(points);
            return pageWritePath(ptr, pdfPoints, lineColor, lineWidth, lineCap, mtxValues);
        }

        public Boolean drawBitmap(Bitmap bitmap,
                                  float[] pts, int interpolate) {
            if (ptr == 0) return null;
            // This overload takes no Matrix; the pts array is passed to native exactly as given.
            return pageInsertBitmapByMatrix(ptr, bitmap, pts, interpolate);
        }

        public Boolean drawBitmap(Bitmap bitmap,
                                  RectF rect,
                                  int colorSpace,
                                  Matrix m,
                                  boolean isOpaque) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);
            // The rectangle is unpacked as left, top, right, bottom into the native x0, y0, x1, y1
            // parameters.
            return pageWriteBmp(ptr,
                    bitmap, rect.left, rect.top, rect.right, rect.bottom,
                    colorSpace, mtxValues, isOpaque);
        }

        public Boolean drawText(String text,
                                float x, float y,
                                float fontSize,
                                int fillColor,
                                String fontName,
                                boolean isVertical, boolean bold,
                                Matrix m) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);
            // Spaces are removed from the font name, so "Times New Roman" is sent as
            // "TimesNewRoman".
            return pageWriteText(ptr, text, x, y, fontSize, fillColor, fontName.replace(" ", ""), isVertical, bold, mtxValues);
        }

        public Boolean clipPath(float[] points, Matrix m) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);

            float[] pdfPoints = holderPathToPdfPath(points);
            return pageClipPath(ptr, pdfPoints, mtxValues);
        }

        public Boolean clipRect(float x0, float y0, float x1, float y1, Matrix m) {
            if (ptr == 0) return null;
            float[] mtxValues = new float[9];
            m.getValues(mtxValues);
            return pageClipRect(ptr, x0, y0, x1, y1, mtxValues);
        }

        public Boolean popClip() {
            if (ptr == 0) return null;
            return pagePopClip(ptr);
        }

        /**
         * abort and close both zero ptr, so whichever runs first decides the outcome and later
         * calls of either do nothing. abort discards the page, while close ends it through
         * endPage.
         */
        public void abort() {
            if (ptr == 0) return;
            abandonWriter(ptr);
            ptr = 0;
        }

        @Override
        public void close() {
            if (ptr == 0) return;
            endPage(ptr);
            ptr = 0;
        }
    }

    /**
     * Returns the axis-aligned bounds of a rectangle rotated about its centre; preRotate applies
     * before the translate. For example, centre (0,0), width 4, height 2 at 90 degrees turns
     * (-2,-1,2,1) into (-1,-2,1,2).
     */
    public static RectF buildRectF(float centerX, float centerY, float width, float height, float degrees) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(centerX, centerY);
        matrix.preRotate(degrees);
        RectF rect = new RectF(-width / 2.0F, -height / 2.0F, width / 2.0F, height / 2.0F);
        matrix.mapRect(rect);
        return rect;
    }

    public static CX_Status getLineCrossRectStatus(float x0, float y0, float x1, float y1, float[] rect, float[] out) {
        int status = getLineCrossRectStatusInternal(x0, y0, x1, y1, rect, out);
        // Codes 0 to 4 map in order to the first five constants. Any other code is logged and
        // treated as CX_None, so CX_Max is never returned here.
        switch (status) {
            case 0:
                return CX_Status.CX_None;
            case 1:
                return CX_Status.CX_Start;
            case 2:
                return CX_Status.CX_End;
            case 3:
                return CX_Status.CX_Middle;
            case 4:
                return CX_Status.CX_All;
            default:
                Log.d(TAG, "getLineCrossRectStatus: error status " + status);
                return CX_Status.CX_None;
        }
    }

    public static boolean getLineIntersection(float x0, float y0, float x1, float y1,
                                              float x2, float y2, float x3, float y3, float[] out) {
        int ret = getLineIntersectionInternal(x0, y0, x1, y1, x2, y2, x3, y3, out);
        if (ret < 0) {
            Log.d(TAG, "getLineIntersection: error " + ret);
        }
        // Only a positive native result counts as success; zero and negative both give false, and
        // negatives are also logged.
        return ret > 0;
    }

    public static boolean getRectFromLineSegment(float x0, float y0, float x1, float y1, float width, boolean expand, float[] out) {
        int ret = getRectFromLineSegmentInternal(x0, y0, x1, y1, width, expand, out);
        if (ret < 0) {
            Log.d(TAG, "getRectFromLineSegment: error " + ret);
        }
        // Same result convention as getLineIntersection: positive means true, negative is logged.
        return ret > 0;
    }
    //endregion

    //region Reflow-mode
    public synchronized ReflowCache cacheReflow(int page, int w, int h, int flags, float scale, float zoom, Cookie cookie) {
        // Uses 0,0 as the x,y offset.
        return cacheReflow(page, w, h, flags, 0, 0, scale, zoom, cookie);
    }

    public synchronized ReflowCache cacheReflow(int page, int w, int h, int flags, int x, int y, float scale, float zoom,
                                                Cookie cookie) {
        // Returns null when destroyed or when native hands back a zero pointer. A non-zero pointer
        // is wrapped, and the wrapper registers itself for cleanup.
        if (isDestroyed()) return null;
        long cachePtr = checkReflowPage(page, w, h, flags, x, y, scale, zoom, cookie);
        if (cachePtr != 0) {
            return new ReflowCache(cachePtr, page);
        }
        return null;
    }

    /**
     * Inner class, so each cache is tied to the document that made it. Every use locks that
     * document, so cache calls cannot overlap document calls or onDestroy.
     */
    public class ReflowCache {
        private volatile long cachePtr;
        public final int page;

        private ReflowCache(long cachePtr, int page) {
            this.cachePtr = cachePtr;
            this.page = page;
            addRCache(this);
        }

        /**
         * removeFromSet is false only when removeAllRCache is iterating, because removing through
         * the set during iteration would throw ConcurrentModificationException; the iterator
         * removes the entry instead. Both paths take the document monitor before the set's lock,
         * since onDestroy already holds the monitor when it drains the set.
         */
        private void destroyManual(boolean removeFromSet) {
            synchronized (TranslatorPDFCore.this) {
                // Zeroing the pointer makes a second destroy do nothing.
                if (cachePtr != 0) {
                    destroyReflowCache(cachePtr);
                    cachePtr = 0;
                    if (removeFromSet) {
                        removeRCache(this);
                    }
                }
            }
        }

        public void destroy() {
            destroyManual(true);
        }

        public RenderResult doReflow(Integer w, Integer h, Integer mode, Float scale, Float zoom, Cookie cookie) {
            synchronized (TranslatorPDFCore.this) {
                if (cachePtr != 0) {
                    // Returns null when this cache or the document is gone, and also when the
                    // native result does not have the shape RenderResult.from expects.
                    if (isDestroyed()) return null;
                    return RenderResult.from(doReflowPage(cachePtr, w, h, mode, scale, zoom, cookie));
                }
            }
            return null;
        }

        public int[] getDestInfo() {
            synchronized (TranslatorPDFCore.this) {
                if (cachePtr != 0) {
                    if (isDestroyed()) return null;
                    // Asks native for the "dst_bmp_info" entry and passes it on only if it is an
                    // int array; any other type gives null.
                    Object info = getCacheInfo(cachePtr, "dst_bmp_info");
                    if (info instanceof int[]) {
                        return (int[]) info;
                    }
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Immutable result of one reflow pass, built only through from.
     */
    public static class RenderResult {
        public final int code;
        public final Bitmap bmp;
        public final int count;

        private RenderResult(int code, Bitmap bmp, int count) {
            this.code = code;
            this.bmp = bmp;
            this.count = count;
        }

        public static RenderResult from(Object[] values) {
            // Needs exactly three slots: an Integer, a Bitmap or null, then an Integer. For
            // example, {0, null, 5} gives code 0, no bitmap and count 5, while a two-slot array
            // gives null.
            if (values != null && values.length == 3 && values[0] instanceof Integer
                    && (values[1] == null || values[1] instanceof Bitmap) && values[2] instanceof Integer) {
                return new RenderResult((Integer) values[0], (Bitmap) values[1], (Integer) values[2]);
            }
            return null;
        }
    }

    /**
     * Runs during onDestroy while the document monitor is already held, so each destroyManual call
     * re-enters that monitor.
     */
    private void removeAllRCache() {
        synchronized (RCacheSet) {
            Iterator<ReflowCache> it = RCacheSet.iterator();
            while (it.hasNext()) {
                ReflowCache c = it.next();
                c.destroyManual(false);
                it.remove();
            }
        }
    }
    //endregion

    //region Page Contents Manager
    public synchronized TextGroup textGroup(int page) {
        if (isDestroyed()) return null;
        gotoPage(page);
        TextChar[][][][] chars = text();
        TextGroup group = new TextGroup();
        group.rows = new ArrayList<>();
        new ArrayList<>();
        group.pending = new ArrayList<>();
        group.current = null;
        group.blocks = new ArrayList<>();
        for (TextChar[][][] blks : chars) {
            // Null blocks in the native result are skipped.
            if (null == blks) continue;
            for (TextChar[][] lines : blks) {
                for (TextChar[] line : lines) {
                    if (group.rows.isEmpty()) {
                        TextRow row = new TextRow();
                        row.append(line);
                        row.firstRect = row.rect;
                        group.rows.add(row);
                    } else if (group.current == null) {
                        // This branch only runs until the first refused line, because current is
                        // never null again after that until the loop ends.
                        TextRow last = (TextRow) group.rows.get(group.rows.size() - 1);
                        if (!last.append(line)) {
                            group.current = new TextRow();
                            group.current.append(line);
                        }
                    } else if (!group.current.append(line)) {
                        group.closeCurrent();
                        group.current = new TextRow();
                        group.current.append(line);
                    }
                }
            }
        }
        if (group.current != null) {
            group.closeCurrent();
        }
        group.finish();
        return group;
    }

    /**
     * Returns one array per non-empty block, splitting the block into runs at spaces only; a line
     * break does not end a run. For example, a block with lines "ab c" and "d" gives "ab" and
     * "cd". After destruction this returns an empty array, not null.
     */
    public synchronized TextLine[][] textLines(int page) {
        if (isDestroyed()) return new TextLine[0][];
        gotoPage(page);
        TextChar[][][][] chars = text();
        List<TextLine[]> lines = new ArrayList<>();
        for (TextChar[][][] blks : chars) {
            if (null == blks) continue;
            for (TextChar[][] blk : blks) {
                List<TextLine> lineList = new ArrayList<>();
                TextLine line = new TextLine();
                for (TextChar[] chars1 : blk) {
                    for (TextChar ch : chars1) {
                        if (ch.c != ' ') {
                            line.union(ch);
                            line.text += new String(new char[]{ch.c});
                        } else {
                            // Consecutive spaces, or a leading one, add nothing because an empty
                            // run is never stored.
                            if (line.text.length() > 0) {
                                lineList.add(line);
                                line = new TextLine();
                            }
                        }
                    }
                }
                // The last run of a block has no trailing space to flush it, so it is added here.
                if (line.text.length() > 0) {
                    lineList.add(line);
                }
                if (lineList.size() > 0) {
                    lines.add(lineList.toArray(new TextLine[lineList.size()]));
                }
            }
        }
        return lines.toArray(new TextLine[lines.size()][]);
    }

    /**
     * Returns the current page's text as HTML bytes, or null when destroyed.
     */
    public synchronized byte[] html(int page) {
        if (isDestroyed()) return null;
        gotoPage(page);
        return textAsHtml();
    }
    //endregion

    //region Annots
    public int makeAnnotFlag(Annotation.Type annot) {
        // One bit per enum ordinal: ordinal 3 gives 8. Java takes int shift counts mod 32, so
        // ordinals from 32 up would reuse low bits.
        return 1 << annot.ordinal();
    }

    public int makeAnnotsFlag(Annotation.Type... annots) {
        // Ordinals 0 and 3 give 1 | 8 = 9, and an empty argument list gives 0.
        int flag = 0;
        for (Annotation.Type annot : annots) {
            flag |= 1 << annot.ordinal();
        }
        return flag;
    }

    public synchronized void addStamp(int pageNumber, RectF rectF, String iconName, int color, int thick) {
        if (isDestroyed()) return;
        gotoPage(pageNumber);
        // The RectF is flattened as left, top, right, bottom for native.
        addStampInternal(new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom}, iconName, color, thick);
    }

    public synchronized void addStamp2(int page,
                                       RectF rect,
                                       String iconName,
                                       int color, int thickness,
                                       Bitmap bm) {
        if (isDestroyed()) return;
        gotoPage(page);
        addStampInternal2(new float[]{rect.left, rect.top, rect.right, rect.bottom}, iconName, color, thickness, bm);
    }

    public synchronized void addTextAnnotation(int pageNumber, RectF rectF, String text, int color, float thick) {
        if (isDestroyed()) return;
        gotoPage(pageNumber);
        addTextAnnotationInternal(new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom}, text, color, thick);
    }

    public synchronized void addTextAnnotation2(int page, RectF rect, String text, int color, float thickness, Bitmap bm) {
        if (isDestroyed()) return;
        gotoPage(page);
        addTextAnnotationInternal2(new float[]{rect.left, rect.top, rect.right, rect.bottom}, text, color, thickness, bm);
    }

    /**
     * A null rect is sent as a null array, and the boxed color and thickness can also be null.
     * After destruction this returns -1.
     */
    public synchronized int updateTextAnnotation2(int page, int idx, RectF rect, String text, Integer color, Float thickness, Bitmap bm) {
        if (isDestroyed()) return -1;
        gotoPage(page);
        return updateFreeTextInternal2(idx, (rect != null) ? new float[]{rect.left, rect.top, rect.right, rect.bottom} : null, text, color, thickness, bm);
    }

    /**
     * Uses the same null handling as updateTextAnnotation2, and returns -1 after destruction.
     */
    public synchronized int updateOneStamp(int page, int stampIdx, RectF rect, String iconName, Integer color, Integer thickness, Bitmap bm) {
        if (isDestroyed()) return -1;
        gotoPage(page);
        return updateOneStampInternal(stampIdx, (rect != null) ? new float[]{rect.left, rect.top, rect.right, rect.bottom} : null, iconName, color, thickness, bm);
    }

    public synchronized void deleteAnnotation(int pageNumber, int idx) {
        if (isDestroyed()) return;
        gotoPage(pageNumber);
        deleteAnnotationInternal(idx);
    }

    public synchronized int deleteAnnotations(int pageNumber, int[] indexes, int indexLen) {
        if (isDestroyed()) return -1;
        gotoPage(pageNumber);
        // Returns -1 after destruction; otherwise it returns native's count for the given indexes.
        return deleteAnnotationsInternal(indexes, indexLen);
    }

    public synchronized Annotation[] getAnnotations(int pageNumber) {
        // -1 is passed as the annotation filter.
        return getAnnotations(pageNumber, -1);
    }

    public synchronized Annotation[] getAnnotations(int pageNumber, int annot) {
        if (isDestroyed()) return null;
        // Passes the page number to native directly, without gotoPage or clamping.
        return getAnnotationsInternal(pageNumber, annot);
    }
    //endregion

    //region Ink strokes
    public synchronized int updateInkAnnotation(int page, int[] list, PointF[][][] array) {
        // Returns -1 after destruction; otherwise it returns native's result for the listed
        // strokes.
        if (isDestroyed()) return -1;
        gotoPage(page);
        return updateInkAnnotationStroke(list, array);
    }

    public synchronized void addInkAnnotation(int pageNumber, PointF array[][], int counts[], float color[]) {
        if (isDestroyed()) return;
        gotoPage(pageNumber);
        addInkAnnotationInternal(array, counts, color);
    }

    public synchronized void addMarkupAnnotation(int pageNumber, PointF points[], Annotation.Type type) {
        if (isDestroyed()) return;

        gotoPage(pageNumber);
        // The type travels as its enum ordinal, so reordering Annotation.Type changes the number
        // native receives.
        addMarkupAnnotationInternal(points, type.ordinal());
    }

    public synchronized int removeMarkupAnnotation(int pageNumber, PointF points[], Annotation.Type type, boolean buffered) {
        // Uses the same ordinal encoding as addMarkupAnnotation, and returns 0 after destruction.
        if (isDestroyed()) return 0;

        gotoPage(pageNumber);
        return removeMarkupAnnotationInternal(points, type.ordinal(), buffered);
    }

    public synchronized ClickEventResult passClickEvent(int pageNumber, float x, float y) {
        if (isDestroyed()) return null;

        // Forwards the click, then looks up the focused widget's type through a PdfUtils code
        // table and widgetTypeOf. An index outside that table throws
        // ArrayIndexOutOfBoundsException.
        passClickEventInternal(pageNumber, x, y);
        switch (PdfUtils.widgetTypeOf(PdfUtils.newCodeTable(5)[getFocusedWidgetTypeInternal()])) {
            // Types 1 to 4 query the focused widget's state from native and return a
            // WidgetClickResult; any other type gives a plain ClickEventResult.
            case 1: {
                getFocusedWidgetTextInternal();
                return new WidgetClickResult();
            }
            case 2:
            case 3: {
                getFocusedWidgetChoiceOptions();
                getFocusedWidgetChoiceSelected();
                return new WidgetClickResult();
            }
            case 4: {
                int signatureState = getFocusedWidgetSignatureState();
                WidgetClickResult result = new WidgetClickResult();
                int signState = PdfUtils.newCodeTable(3)[signatureState];
                return result;
            }
            default: {
                return new ClickEventResult();
            }
        }
    }
    //endregion

    //region Navigation
    public synchronized Separation getSep(int page, int sep) {
        // Separation lookups pass the page straight to native and answer null or 0 after
        // destruction.
        if (isDestroyed()) return null;
        return getSepInternal(page, sep);
    }

    public synchronized int getNumSepsOnPage(int page) {
        if (isDestroyed()) return 0;
        return getNumSepsOnPageInternal(page);
    }

    public synchronized PointF getPageSize(int page) {
        // A destroyed document reports a fixed 1000x1000 size rather than null.
        if (isDestroyed()) return new PointF(1000, 1000);
        gotoPage(page);
        return new PointF(pageWidth, pageHeight);
    }

    public synchronized float getPageZoom() {
        // Both zoom getters fall back to 1 after destruction.
        if (isDestroyed()) return 1f;
        return getResolutionZoom();
    }

    public synchronized float getWPSZoom() {
        if (isDestroyed()) return 1f;
        return getWPSDPIZoom();
    }

    private void gotoPage(int page) {
        // Clamps into 0..numPages-1: with 10 pages, 12 becomes 9 and -3 becomes 0. Callers must
        // run countPages first, because while numPages is still -1 the clamp does not yield a
        // valid index. It writes the cached page size, so it must only run while the monitor is
        // held, as every caller does.
        if (page > numPages - 1)
            page = numPages - 1;
        else if (page < 0)
            page = 0;
        gotoPageInternal(page);
        pageWidth = getPageWidth();
        pageHeight = getPageHeight();
    }

    public synchronized RectF[] searchPage(int page, String text) {
        if (isDestroyed()) return null;
        gotoPage(page);
        // Calls the private native overload that searches whichever page gotoPage just selected.
        return searchPage(text);
    }

    public synchronized RectF[] getWidgetAreas(int page) {
        if (isDestroyed()) return null;
        // Widget areas and links pass the page number to native directly, without gotoPage.
        return getWidgetAreasInternal(page);
    }

    public synchronized LinkInfo[] getPageLinks(int page) {
        if (isDestroyed()) return null;
        return getPageLinksInternal(page);
    }

    /**
     * Not synchronized; it reads a final field, and isUnencryptedPDF and fileFormat read values
     * fixed at construction.
     */
    public boolean wasOpenedFromBuffer() {
        return wasOpenedFromBuffer;
    }

    public synchronized Annotation[] getPageImageInfo(int page) {
        if (isDestroyed()) return null;
        // Selects the page and also passes its number, unclamped, to native.
        gotoPage(page);
        return getPageImg(page);
    }

    public synchronized Bitmap getImageBySourceID(Bitmap bitmap, int source) {
        if (isDestroyed()) return null;
        return getImgBySourceID(bitmap, source);
    }

    public boolean isUnencryptedPDF() {
        return isUnencryptedPDF;
    }

    public String fileFormat() {
        return fileFormat;
    }
    //endregion

    //region Widgets
    public synchronized String checkFocusedSignature() {
        if (isDestroyed()) return null;
        return checkFocusedSignatureInternal();
    }

    public synchronized boolean signFocusedSignature(String keyFile, String password) {
        if (isDestroyed()) return false;
        return signFocusedSignatureInternal(keyFile, password);
    }

    public synchronized void setFocusedWidgetChoiceSelected(String[] selected) {
        if (isDestroyed()) return;
        setFocusedWidgetChoiceSelectedInternal(selected);
    }

    public synchronized boolean setFocusedWidgetText(int pageNumber, String text) {
        if (isDestroyed()) return false;
        gotoPage(pageNumber);
        // A non-zero native result counts as success.
        return setFocusedWidgetTextInternal(text) != 0;
    }

    public synchronized void onDestroy() {
        // Steps run in order: set the flag so unsynchronized readers see teardown, release every
        // reflow cache while the document still exists, run native teardown, then clear the
        // handle.
        destroyCalled = true;
        FireAnalytics.getInstance().getHelper();
        removeAllRCache();
        destroying();
        globals = 0;
    }

    //endregion

    //region Private

    private synchronized int countPagesSynchronized() {
        // Holds the monitor for countPages so the native count cannot overlap other document
        // calls.
        if (isDestroyed()) return 0;
        return countPagesInternal();
    }

    private boolean pageSizeLegal(Bitmap bitmap,
                                  int pageW, int pageH,
                                  int patchX, int patchY,
                                  int patchW, int patchH) {
        // Requires a live bitmap, a patch that stays inside the page, and a bitmap at least as
        // large as the patch. Example: page 800 wide, patchX 700 and patchW 100 pass exactly at
        // 800.
        return bitmap != null && !bitmap.isRecycled() &&
                pageW >= patchX + patchW && pageH >= patchY + patchH &&
                bitmap.getWidth() >= patchW && bitmap.getHeight() >= patchH;
    }

    private void addRCache(ReflowCache rCache) {
        // Called from the ReflowCache constructor, so a cache is tracked as soon as it exists.
        synchronized (RCacheSet) {
            RCacheSet.add(rCache);
        }
    }

    private void removeRCache(ReflowCache rCache) {
        synchronized (RCacheSet) {
            RCacheSet.remove(rCache);
        }
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isDestroyed() {
        // True once onDestroy has started, or when no native document is held.
        if (globals == 0 || destroyCalled) {
            FireAnalytics.getInstance().getHelper();
            return true;
        }
        return false;
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //endregion

    //region JNI
    static {
        System.out.println("Loading dll");
        System.loadLibrary("zankpdf");
        System.out.println("Loaded dll");
    }

    public native boolean javascriptSupported();

    private native void setSaveOptions(String opts);

    private native void destroying();

    private native int countPagesInternal();

    private native void gotoPageInternal(int localActionPageNum);

    private native float getPageHeight();

    private native float getPageWidth();

    private native Bitmap getImgBySourceID(Bitmap bitmap, int source);

    public static native String getPixelsHash(Bitmap dst);

    private native boolean drawPageInternal(Bitmap bitmap, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH, int rotFlag, Cookie cookie);

    private native boolean updatePageInternal(Bitmap bitmap, int pageNumber, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH, int flag, Cookie cookie);

    private native RectF[] searchPage(String text);

    private native TextChar[][][][] text();

    private native LinkInfo[] getPageLinksInternal(int page);

    private native OutlineItem[] getOutlineInternal();

    private native byte[] textAsHtml();

    private native Annotation[] getPageImg(int pageNumber);

    private native RectF[] getWidgetAreasInternal(int pageNumber);

    private native Annotation[] getAnnotationsInternal(int pageNumber, int annot);

    private native int updateInkAnnotationStroke(int[] list, PointF[][][] array);

    private native void addTextAnnotationInternal(float pts[], String text, int color, float thickness);

    public native void addStampInternal(float[] rect, String iconName, int color, int thickness);

    public native int updateOneStampInternal(int stampIdx, float[] rect, String iconName, Integer color, Integer thickness, Bitmap bm);

    public native void addStampInternal2(float[] rect, String iconName, int color, int thickness, Bitmap bm);

    public native int updateFreeTextInternal2(int idx, float[] rect, String text, Integer color, Float thickness, Bitmap bm);

    private native void addTextAnnotationInternal2(float pts[], String text, int color, float thickness, Bitmap bm);

    private native void deleteAnnotationInternal(int idx);

    private native int deleteAnnotationsInternal(int[] list, int len);

    private native void addInkAnnotationInternal(PointF array[][], int counts[], float color[]);

    private native void addMarkupAnnotationInternal(PointF[] points, int type);

    private native int removeMarkupAnnotationInternal(PointF[] points, int type, boolean buffered);

    private native boolean pageWriteRect(long ptr, float x0, float y0, float x1, float y1, int lineColor, float lineWidth, int lineCap, float[] mtx);

    private native boolean pageWriteLine(long ptr, float x0, float y0, float x1, float y1, float lineWidth, int color, float[] mtx);

    private native boolean pageWritePath(long ptr, float[] points, int color, float lineWidth, int cap, float[] mtx);

    private native boolean pageWriteBmp(long ptr, Bitmap bm, float x0, float y0, float x1, float y1, int verticalInterpolate, float[] mtx, boolean paintOpaque);

    private native boolean pageWriteText(long ptr, String text, float x, float y, float fontSize, int fillColor, String fontName, boolean vertical, boolean bold, float[] mtx);

    private native boolean pageInsertBitmapByMatrix(long ptr, Bitmap bitmap, float[] pts, int interpolate);

    private native boolean pageClipPath(long ptr, float[] points, float[] mtx);

    private native boolean pageClipRect(long ptr, float x0, float y0, float x1, float y1, float[] mtx);

    private native boolean pagePopClip(long ptr);

    private static native float[] holderPathToPdfPath(float[] points);

    private native boolean isUndoableInternal();

    private native boolean isRedoableInternal();

    private native boolean clearUndoRedoInternal();

    private native boolean undoInternal();

    private native boolean redoInternal();

    private native void abandonWriter(long ptr);

    private native void endPage(long ptr);

    private native long beginPage(float width, float height);

    /**
     * The synchronized native reflow methods also lock this object; ReflowCache already holds the
     * monitor when it calls them, so they re-enter it.
     */
    private synchronized native long checkReflowPage(int page, int w, int h, int flags, int x, int y, float scale, float zoom, Cookie cookie);

    private synchronized native void destroyReflowCache(long cachePtr);

    private synchronized native Object[] doReflowPage(long cachePtr, Integer w, Integer h, Integer mode, Float scale, Float zoom, Cookie cookie);

    private synchronized native Object getCacheInfo(long cachePtr, String key);

    private native int passClickEventInternal(int page, float x, float y);

    private native String getFocusedWidgetTextInternal();

    private native void stopAlertsInternal();

    private static native int setLangArray(String[] arr);

    private native boolean insertBlankPagesInternal(Rect cropRect, int page, int offset, int rotation, int horizontalRepeat, int verticalRepeat);

    private native boolean insertFileInternal(String document, int offset);

    private native boolean movePageInternal(int pages[], int offset);

    private native PDFAlertInternal waitForAlertInternal();

    private native void replyToAlertInternal(PDFAlertInternal al);

    private native void startAlertsInternal();

    private native void resetNameInternal(String name);

    private native boolean adjustPageInternal(int[] pages, float paperWidth, float paperHeight, int horizontalRepeat, int verticalRepeat, int gutterPoints);

    public native int updateEndClearCache();

    private native int controlSepOnPageInternal(int pnum, int sepidx, boolean hidden);

    private native int getNumSepsOnPageInternal(int page);

    private native Separation getSepInternal(int page, int sep);

    private native float getResolutionZoom();

    private native float getWPSDPIZoom();

    private native int getFocusedWidgetTypeInternal();

    private native String[] getFocusedWidgetChoiceOptions();

    private native String[] getFocusedWidgetChoiceSelected();

    private native void setFocusedWidgetChoiceSelectedInternal(String[] selected);

    private native int setFocusedWidgetTextInternal(String text);

    private native boolean hasChangesInternal();

    public static native int loadPixelsFromFile(Bitmap bitmap, String cropPath);

    public static native int savePixelsToFile(Bitmap bitmap, String cropPath);

    private native boolean extractPagesInternal(String target, int pages[]);

    private native boolean duplicatePageInternal(int pages[], int offset);

    private native boolean deletePageInternal(int pages[]);

    private native boolean rotatePageInternal(int pages[], int rotation);

    private native boolean saveInternal(PDFListener listener);

    private static native int drawPdfInternal(String[] cmds, PDFListener listener, BaseCookie cookie);

    private static native int mergePdfInternal(String dst, String[] paths, String[] passwords, PDFListener listener);

    private static native int createPdfInternal(String src, String dst, String options, PDFListener listener);

    private static native int getLineCrossRectStatusInternal(float x0, float y0, float x1, float y1, float[] rect, float[] out);

    private static native int getLineIntersectionInternal(float x0, float y0, float x1, float y1,
                                                          float x2, float y2, float x3, float y3, float[] out);

    private static native int getRectFromLineSegmentInternal(float x0, float y0, float x1, float y1, float width,
                                                             boolean expand, float[] out);

    public static int compressPdf(String src, String dst, String password, int rate, PDFListener listener) {
        // Any rate above 0 turns on all three compress flags; 0 or below turns them off but still
        // passes the rate. The given password fills both the owner and user keys.
        String enabled = rate > 0 ? "yes" : "no";
        return createPdfInternal(src, dst,
                PdfUtils.finishOptions(PdfUtils.beginOptions("encrypt=no,garbage=2,compress=", enabled, ",compress-fonts=", enabled, ",compress-images=")
                        .append(enabled).append(",compress-rate=").append(rate).append(",owner-password="), password, ",user-password=", password),
                listener);
    }

    public static int resetPdfPassword(String src, String dst, String oldPassword, String newPassword, PDFListener listener) {
        // The old password fills both the existing owner and user keys, and the new one fills both
        // new keys.
        return createPdfInternal(src, dst,
                PdfUtils.finishOptions(PdfUtils.beginOptions("encrypt=yes,owner-password=", oldPassword, ",user-password=", oldPassword, ",new-owner-password="),
                        newPassword, ",new-user-password=", newPassword),
                listener);
    }

    public static int createPdf(String src, String dst, String password, boolean encrypted, PDFListener listener) {
        // Encryption is turned on or off by the flag, and the same password is used for the owner
        // and user keys.
        StringBuilder opts = new StringBuilder("encrypt=");
        PdfUtils.appendOptions(opts, encrypted ? "yes" : "no",
                ",owner-password=", password,
                ",user-password=");
        return TranslatorPDFCore.createPdfInternal(src, dst, opts.append(password).toString(), listener);
    }

    public static int drawPdf(String dst, String src, List<Integer> pages, String password, PDFListener listener, BaseCookie abortCookie) {
        // Builds an argument list of the form draw -o dst -r 300 -p password src pages. "-r 300"
        // is one element with a space inside it. The password goes through the same Latin-1
        // mapping as authenticatePassword.
        List<String> cmds = new ArrayList<>();
        cmds.add("draw");
        cmds.add("-o");
        cmds.add(dst);
        cmds.add("-r 300");
        cmds.add("-p");
        cmds.add(getAcceptedPassword(password));
        cmds.add(src);
        StringBuilder pageList = new StringBuilder();
        // Pages are joined with commas: [1, 3, 4] becomes "1,3,4".
        for (Integer page : pages) {
            if (pageList.length() > 0) {
                pageList.append(",");
            }
            pageList.append(page);
        }
        cmds.add(pageList.toString());
        return TranslatorPDFCore.drawPdfInternal(cmds.toArray(new String[cmds.size()]), listener, abortCookie);
    }

    public static int mergePdf(String dst, String[] paths, PDFListener listener) {
        return TranslatorPDFCore.mergePdf(dst, paths, null, listener);
    }

    public static int mergePdf(String dst, String[] paths, String[] passwords, PDFListener listener) {
        // A password array whose length differs from paths is dropped entirely rather than partly
        // used. dst is made absolute against the process's working directory.
        if (null != passwords && passwords.length != paths.length) passwords = null;
        return mergePdfInternal(new File(dst).getAbsolutePath(), paths, passwords, listener);
    }

    private native boolean saveToInternal(String filename, PDFListener listener);

    private native boolean saveToFdInternal(FileDescriptor fd, boolean optimize, PDFListener listener);

    public static native boolean isPointInRect(float xr, float yr, float w, float h, float oa, float slop, float x, float y);

    private native boolean hasOutlineInternal();

    public static native boolean isToPdfEnabled();

    public static native boolean isReflowEnabled();

    public static native boolean isCompressEnabled();

    private native String checkFocusedSignatureInternal();

    private native boolean signFocusedSignatureInternal(String keyFile, String password);

    private native int getFocusedWidgetSignatureState();

    private native boolean needsPasswordInternal();

    private native boolean authenticatePasswordInternal(String password);

    private native String fileFormatInternal();

    private native boolean isUnencryptedPDFInternal();

    private native long openFile(String filename);

    private native long openBuffer(String magic);

    private native long createDoc();

    /**
     * Inner class, so creating one needs a document instance; it adds nothing to BaseCookie.
     */
    public class Cookie extends BaseCookie {
    }

    /**
     * abort always sets the flag, and only calls the native abort once setCookiePtr has stored a
     * non-zero pointer, so an abort before that is seen only through isAborted.
     */
    public static class BaseCookie {
        private volatile long cookiePtr;
        private volatile boolean aborted = false;

        public BaseCookie() {
            cookiePtr = 0;
        }

        public void destroy() {
        }

        public synchronized void abort() {
            if (cookiePtr != 0) {
                abortCookie(cookiePtr);
            }
            aborted = true;
        }

        @Keep
        public synchronized boolean isAborted() {
            return aborted;
        }

        @Keep
        public synchronized void setCookiePtr(long p) {
            cookiePtr = p;
        }
    }

    private static native void abortCookie(long cookiePtr);
    //endregion

    //region Page Contents Collector

    public Repository getRepository() {
        // Created on the first call and the same object is returned after that; the method is not
        // synchronized.
        if (null == repository) {
            Repository r = new Repository();
            new SparseArray<>();
            repository = r;
        }
        return repository;
    }
    //endregion

    public enum CX_Status {
        CX_None,
        CX_Start,
        CX_End,
        CX_Middle,
        CX_All,
        CX_Max;
    }
}
