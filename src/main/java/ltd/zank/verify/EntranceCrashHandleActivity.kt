/*
 * Activity that tells the user the app is damaged and should be reinstalled from Google Play,
 * after the crash guard starts it. initData reads two string extras, copies them into the public
 * email and subject fields the dialog handlers use, and fills the title, message and button labels
 * in the user's language. initView then shows a non-cancelable dialog built from those strings. If
 * showing fails, it falls back to a default-themed dialog and then to a toast. The labels must be
 * filled before the dialog is built, or it shows empty text.
 */
package ltd.zank.verify

import android.app.AlertDialog
import android.widget.Toast
import core.BaseActivity
import translate.voice.translator.camera.translation.free.all.language.app.R
import util.Language
import util.LifecycleScopeUtil

class EntranceCrashHandleActivity : BaseActivity() {

    /**
     * Localised dialog texts; they stay empty strings until initData picks a language.
     */
    private var title = ""
    private var message = ""
    private var positiveLabel = ""
    private var negativeLabel = ""

    /**
     * Raw values of the two extras; a missing extra becomes an empty string rather than null.
     */
    var errorCode = ""
    var errorDetail = ""

    override fun layoutRes() = R.layout.activity_entrance_crash_handle

    override fun initData() {
        // es_e and es_es are the extra keys the starting intent must use.
        errorCode = intent.getStringExtra("es_e").orEmpty()
        errorDetail = intent.getStringExtra("es_es").orEmpty()
        email = errorCode
        subjectString = errorDetail
        // Each branch assigns all four strings, so no field keeps a value from another language
        // and the chosen set is always complete.
        when (LifecycleScopeUtil.getLanguage(this)) {
            Language.Arabic -> {
                title = "نصيحه"
                message = "البرنامج تالف، يرجى إعادة تثبيت التطبيق من Google Play."
                positiveLabel = "تثبيت"
                negativeLabel = "الملاحظات"
            }

            // Both Bengali variants share one translation.
            Language.Bengali, Language.BengaliIndia -> {
                title = "টিপ"
                message = "প্রোগ্রাম ক্ষতিগ্রস্ত, দ\u09AF\u09BCা করে অ্যাপটি Google Play থেকে পুনঃইনস্টল করুন।"
                positiveLabel = "ইনস্টল করুন"
                negativeLabel = "মতামত"
            }

            Language.Chinese -> {
                title = "提示"
                message = "程序损坏，请从Google Play重新安装应用程序。"
                positiveLabel = "安装"
                negativeLabel = "反馈"

            }

            // Traditional Chinese keeps the Simplified title but has its own message and labels.
            Language.ChineseTraditional -> {
                title = "提示"
                message = "程式已損毀，請從 Google Play 重新安裝應用程序。"
                positiveLabel = "安裝"
                negativeLabel = "反饋"
            }

            Language.German -> {
                title = "Tipp"
                message = "Programm beschädigt, bitte installieren Sie die Anwendung von Google Play neu."
                positiveLabel = "Installieren"
                negativeLabel = "Feedback"
            }

            Language.Spanish -> {
                title = "Consejo"
                message = "Programa dañado, vuelva a instalar la aplicación desde Google Play."
                positiveLabel = "Instalar"
                negativeLabel = "Sugerir"
            }

            // Latin-American Spanish has its own message and feedback label, while the Portuguese
            // and Portugal branches below carry identical text.
            Language.SpanishLatin -> {
                title = "Consejo"
                message = "El programa está corrupto. Reinstale la aplicación desde Google Play."
                positiveLabel = "Instalar"
                negativeLabel = "Comentarios"
            }

            Language.Persian -> {
                title = "توجه"
                message = "برنامه خراب است، لطفا نصب مجدد برنامه از Google Play."
                positiveLabel = "نصب"
                negativeLabel = "بازخورد\u06CC"
            }

            Language.Filipino -> {
                title = "Tip"
                message = "Na-corrupt ang program, paki-install ulit ang app mula sa Google Play."
                positiveLabel = "I-install"
                negativeLabel = "Feedback"
            }

            Language.French -> {
                title = "Astuce"
                message = "Programme corrompu, s'il vous plaît réinstaller l'application à partir de Google Play."
                positiveLabel = "L'installer"
                negativeLabel = "Avis"
            }

            Language.Hindi -> {
                title = "युक्ति"
                message = "प्रोग्राम करप्ट है, गूगल प्ले से अनुप्रयोग को पुन: स्थापित करें."
                positiveLabel = "इंस्\u200Dटॉल करें"
                negativeLabel = "फीडबैक"
            }

            Language.Indonesian -> {
                title = "Saran"
                message = "Program rusak, silahkan menginstal ulang aplikasi dari Google Play."
                positiveLabel = "Pasang"
                negativeLabel = "Masukan"
            }

            Language.Italian -> {
                title = "Consiglio"
                message = "Programma corrotto, reinstallare l'app da Google Play."
                positiveLabel = "Installa"
                negativeLabel = "Feedback"
            }

            Language.Hebrew -> {
                title = "טיפ"
                message = "התוכנית פגומה, אנא התקן מחדש את האפליקציה מ-Google Play."
                positiveLabel = "להתקין"
                negativeLabel = "משוב"
            }

            Language.Japanese -> {
                title = "ヒント"
                message = "プログラムが破損しています、Google Playからアプリケーションを再インストールしてください。"
                positiveLabel = "インストール"
                negativeLabel = "フィードバック"
            }

            Language.Korean -> {
                title = "도움말"
                message = "프로그램 손상됨, 구글 플레이에서 응용 프로그램을 다시 설치하십시오."
                positiveLabel = "설치"
                negativeLabel = "의견"
            }

            Language.Malay -> {
                title = "Tip"
                message = "Program rosak, sila memasang semula aplikasi dari Google Play."
                positiveLabel = "Pasang"
                negativeLabel = "Maklum balas"
            }

            Language.Dutch -> {
                title = "Tips van"
                message = "Programma is beschadigd, neem dan opnieuw installeren van de applicatie van Google Play."
                positiveLabel = "Installeren"
                negativeLabel = "Feedback"
            }

            Language.Portuguese -> {
                title = "Dica"
                message = "Programa corrompido, reinstale o aplicativo do Google Play."
                positiveLabel = "Instalar"
                negativeLabel = "Opinião"
            }

            Language.Portugal -> {
                title = "Dica"
                message = "Programa corrompido, reinstale o aplicativo do Google Play."
                positiveLabel = "Instalar"
                negativeLabel = "Opinião"
            }

            Language.Polish -> {
                title = "Porada"
                message = "Program uszkodzony, należy ponownie zainstalować aplikację z Google Play."
                positiveLabel = "Instaluj"
                negativeLabel = "Opinię"
            }

            Language.Romanian -> {
                title = "Sfat"
                message = "Program corupt, vă rugăm să reinstalați App de la Google Play."
                positiveLabel = "Instalați"
                negativeLabel = "Feedback"
            }

            Language.Russian -> {
                title = "Советы"
                message = "Программа испорчена, пожалуйста, переустановите приложение из Google Play."
                positiveLabel = "Установить"
                negativeLabel = "Обратная связь"
            }

            Language.Swedish -> {
                title = "Tips"
                message = "Program skadat, vänligen installera programmet från Google Play."
                positiveLabel = "Installera"
                negativeLabel = "Feedback"
            }

            Language.Thai -> {
                title = "คำแนะน"
                message = "โปรแกรมเสียหาย โปรดติดตั้งโปรแกรมจาก Google Play"
                positiveLabel = "ติดตั้ง"
                negativeLabel = "คำติชม"
            }

            Language.Turkish -> {
                title = "İpucu"
                message = "Program bozuk, lütfen Google Play'den uygulamayı tekrar yükleyin."
                positiveLabel = "Yükle"
                negativeLabel = "Geri bildirim"
            }

            Language.Urdu -> {
                title = "ٹپ"
                message = "پروگرام میں خرابی آ گئی، براہ کرم گوگل پلے سے ایپ کو دوبارہ انسٹال کریں۔"
                positiveLabel = "نصب"
                negativeLabel = "فیڈ بیک"
            }

            Language.Vietnamese -> {
                title = "Lời khuyên"
                message = "Chương trình bị hỏng, xin vui lòng cài đặt lại các ứng dụng từ Google Play."
                positiveLabel = "Cài đặt"
                negativeLabel = "Phản hồi"
            }
            else -> {
                title = "Tip"
                message = "Program corrupted, please reinstall the app from Google Play."
                positiveLabel = "Install"
                negativeLabel = "Feedback"
            }
        }

    }

    /**
     * Tries the styled dialog first. If building or showing it throws, it retries with the
     * platform's default theme. If that also throws, it shows only the message as a long toast, so
     * the user still sees the notice.
     */
    override fun initView() {
        runCatching {
            showAlertDialog(true)
        }.getOrElse {
            runCatching {
                showAlertDialog(false)
            }.getOrElse {
                // The toast needs no dialog theme, but it offers no install or feedback action.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * isMessageLeft set to true selects the EntranceCrashHandleAlterDialog style; false uses the
     * default dialog theme.
     */
    fun showAlertDialog(isMessageLeft: Boolean) {
        val alertDialogBuilder = if (isMessageLeft) {
            // The style is the only difference between the two attempts; every other setting below
            // is the same.
            AlertDialog.Builder(this, R.style.EntranceCrashHandleAlterDialog)
        } else {
            AlertDialog.Builder(this)
        }
        alertDialogBuilder.apply {
            setTitle(title)
            setMessage(message)
            // Back presses and outside touches do not dismiss the dialog; key presses still reach
            // the key handler set below.
            setCancelable(false)
            // Both buttons use one handler class, told apart by index: 0 for the install button
            // and 1 for the feedback button.
            setPositiveButton(positiveLabel, app.ui.handler.DialogClickHandler(this@EntranceCrashHandleActivity, 0))
            setNegativeButton(negativeLabel, app.ui.handler.DialogClickHandler(this@EntranceCrashHandleActivity, 1))
            // The key and dismiss handlers also get this activity, each with index 0.
            setOnKeyListener(app.ui.handler.DialogKeyHandler(this@EntranceCrashHandleActivity, 0))
            setOnDismissListener(app.ui.handler.DialogDismissHandler(this@EntranceCrashHandleActivity, 0))
            create()
            show()
        }
    }

    // Address and subject of the feedback mail the dialog's feedback button writes (app.ui.handler.DialogClickHandler):
    // the extras the crash guard passes, read in initData.
    @JvmField
    var email: String = ""

    @JvmField
    var subjectString: String = ""

    companion object {
        // State value the dialog handlers read before acting on this screen.
        const val DEFAULT_STATE = 0
    }
}
