/*
 * Creates and fills a local SQLite store for the quiz. It holds six question tables that share one
 * eight-column layout, plus an RTOCode lookup table of registration number, place and state. When
 * the helper first creates the database file, onCreate builds every table and seeds RTOCode from a
 * bundled raw JSON resource through readRtoCodeJson and insertRtoCodes. Question rows are added
 * later through the per-table insert methods. updateSelectedOption records a chosen option in
 * tblEnglishQuestion1, deleteQuestion removes rows from tblEnglishQuestion, and getStates and
 * getRtoOffices read RTOCode back. Every data method opens the writable database through the
 * helper, so the first such call on a device triggers table creation and seeding.
 */
package app.rto.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.rto.model.OffenceRecord;

import com.renridor.fastagapp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizDatabase extends SQLiteOpenHelper {


    public static final String DATABASE_NAME = "RTOExam";
    public static final String ENGLISH_QUESTION_TABLE = "tblEnglishQuestion";
    public static final String ENGLISH_QUESTION_V1_TABLE = "tblEnglishQuestion1";
    public static final String GUJARATI_QUESTION_TABLE = "tblGujaratiQuestion1";
    public static final String HINDI_QUESTION_TABLE = "tblHindiQuestion1";
    public static final String MARATHI_QUESTION_TABLE = "tblMarathiQuestion1";
    public static final String TAMIL_QUESTION_TABLE = "tblTamilQuestion1";

    /**
     * These column names are used unchanged by all six question tables, the Gujarati, Hindi,
     * Marathi and Tamil ones included, so the same ContentValues layout fits any of them.
     */
    public static final String ID_COLUMN = "idEng";
    public static final String QUESTION_COLUMN = "questionEng";
    public static final String ANSWER_COLUMN = "ansEng";
    public static final String OPTION1_COLUMN = "op1Eng";
    public static final String OPTION2_COLUMN = "op2Eng";
    public static final String OPTION3_COLUMN = "op3Eng";
    public static final String IMAGE_COLUMN = "imageEng";
    public static final String SELECTED_OPTION_COLUMN = "selectedOption";
    /**
     * Kept from the constructor's context because onCreate receives only the database, yet still
     * has to open the raw JSON resource.
     */
    public Resources resources;

    public QuizDatabase(Context context){
        // Version 1 is fixed here, and SQLiteOpenHelper calls onCreate only when the database file
        // does not exist yet. Changes to the table strings below therefore reach only a database
        // that is created anew.
        super(context, DATABASE_NAME, null, 1);
        resources = context.getResources();
    }

    /**
     * Every question table gets these same eight columns and no primary key, so nothing stops
     * several rows from sharing one idEng value.
     */
    public String CREATE_ENGLISH_QUESTION_TABLE = " CREATE TABLE " + ENGLISH_QUESTION_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    public String CREATE_ENGLISH_QUESTION_V1_TABLE = " CREATE TABLE " + ENGLISH_QUESTION_V1_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    public String CREATE_GUJARATI_QUESTION_TABLE = " CREATE TABLE " + GUJARATI_QUESTION_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    public String CREATE_HINDI_QUESTION_TABLE = " CREATE TABLE " + HINDI_QUESTION_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    public String CREATE_MARATHI_QUESTION_TABLE = " CREATE TABLE " + MARATHI_QUESTION_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    public String CREATE_TAMIL_QUESTION_TABLE = " CREATE TABLE " + TAMIL_QUESTION_TABLE
            + " ( " + ID_COLUMN + " INTEGER, '" + QUESTION_COLUMN + "' VARCHAR, '" + ANSWER_COLUMN
            + "' VARCHAR, '" + OPTION1_COLUMN + "' VARCHAR, '" + OPTION2_COLUMN
            + "' VARCHAR, '" + OPTION3_COLUMN + "' VARCHAR, '" + IMAGE_COLUMN
            + "' VARCHAR, '" + SELECTED_OPTION_COLUMN + "' INTEGER)";

    /**
     * The declared column order RegNo, Place, State matters, because getStates reads State by
     * position 2.
     */
    public String CREATE_RTO_CODE_TABLE = " CREATE TABLE RTOCode ( RegNo VARCHAR, 'Place' VARCHAR, 'State' VARCHAR)";

    @Override
    public void onCreate(SQLiteDatabase db) {

        // All seven tables are created before seeding, because insertRtoCodes writes into RTOCode.
        db.execSQL(CREATE_ENGLISH_QUESTION_V1_TABLE);
        db.execSQL(CREATE_ENGLISH_QUESTION_TABLE);
        db.execSQL(CREATE_GUJARATI_QUESTION_TABLE);
        db.execSQL(CREATE_HINDI_QUESTION_TABLE);
        db.execSQL(CREATE_MARATHI_QUESTION_TABLE);
        db.execSQL(CREATE_TAMIL_QUESTION_TABLE);
        db.execSQL(CREATE_RTO_CODE_TABLE);
        // If the resource cannot be read, the stack trace is printed and creation still completes,
        // leaving RTOCode empty while the question tables exist.
        try {
            insertRtoCodes(db);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the whole resource as one JSON array of objects, each needing the string keys RegNo,
     * Place and State, and inserts one RTOCode row per object. A JSONException, from bad text or a
     * missing key, is logged and ends the loop. For example, if object 5 lacks "State", rows 0 to
     * 4 stay inserted and the rest are skipped. Because it runs inside onCreate, these inserts
     * share the transaction the helper opens for creation.
     */
    private void insertRtoCodes(SQLiteDatabase db) throws IOException, JarException {
        JSONArray jsonArray = null;
        try {
            String jsonString = readRtoCodeJson();
            jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String regNo = object.getString("RegNo");
                String place = object.getString("Place");
                String state = object.getString("State");

                ContentValues values = new ContentValues();
                values.put("RegNo", regNo);
                values.put("Place", place);
                values.put("State", state);
                // The -1 that insert returns on failure is not checked, so a rejected row is
                // silently skipped.
                db.insert("RTOCode", null, values);
            }
        } catch (JSONException e) {
            Log.e("QuizDatabase", e.getMessage(), e);
            e.printStackTrace();
        }

    }

    /**
     * Reads the raw resource as UTF-8 and joins its lines without the line breaks. This is
     * harmless for JSON, since breaks between tokens are only whitespace.
     */
    private String readRtoCodeJson() throws IOException {
        String line = "";
        StringBuilder builder = new StringBuilder();
        InputStream is = resources.openRawResource(R.raw.rtocode);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        if (is != null) {
            is.close();
        }
        return new String(builder);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Adds one row to tblEnglishQuestion. The result of db.insert is ignored, so this returns true
     * even when the insert fails. The other insert methods below follow the same pattern, each for
     * its own table.
     */
    public boolean insertEnglishQuestion(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(ENGLISH_QUESTION_TABLE, null, values);
        return true;
    }

    /**
     * Writes to tblEnglishQuestion1, which is the table that updateSelectedOption later changes.
     */
    public boolean insertEnglishQuestionV1(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(ENGLISH_QUESTION_V1_TABLE, null, values);
        return true;
    }

    public boolean insertGujaratiQuestion(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(GUJARATI_QUESTION_TABLE, null, values);
        return true;
    }

    public boolean insertHindiQuestion(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(HINDI_QUESTION_TABLE, null, values);
        return true;
    }

    public boolean insertMarathiQuestion(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(MARATHI_QUESTION_TABLE, null, values);
        return true;
    }

    public boolean insertTamilQuestion(int id, String question, String answer, String option1, String option2, String option3, String image, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(QUESTION_COLUMN, question);
        values.put(ANSWER_COLUMN, answer);
        values.put(OPTION1_COLUMN, option1);
        values.put(OPTION2_COLUMN, option2);
        values.put(OPTION3_COLUMN, option3);
        values.put(IMAGE_COLUMN, image);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.insert(TAMIL_QUESTION_TABLE, null, values);
        return true;
    }

    /**
     * Sets selectedOption on every row of tblEnglishQuestion1 whose idEng equals id. idEng is
     * rewritten with the same value, so it does not change. Returns true however many rows
     * matched, zero included.
     */
    public boolean updateSelectedOption(int id, int selectedOption){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, id);
        values.put(SELECTED_OPTION_COLUMN, selectedOption);

        db.update(ENGLISH_QUESTION_V1_TABLE, values, ID_COLUMN + " = ?", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Removes every row of tblEnglishQuestion whose idEng matches id, and returns true even when
     * none matched.
     */
    public boolean deleteQuestion(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(ENGLISH_QUESTION_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
        return true;
    }


    /**
     * Returns the State of every RTOCode row, one entry per row. A state with several offices
     * therefore appears several times, and callers wanting distinct states must remove duplicates
     * themselves.
     */
    public List<String> getStates() {
        List<String> states = new ArrayList<>();
        String query = "select * from RTOCode ;";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            String state = cursor.getString(2);
            states.add(state);
        }
        cursor.close();
        return states;
    }

    /**
     * Lists Place and RegNo as OffenceRecord city and type for each RTOCode row whose State equals
     * the argument. With no matching rows the cursor is already after the last row, so the list
     * comes back empty.
     */
    public List<OffenceRecord> getRtoOffices(String state) {
        List<OffenceRecord> offices = new ArrayList<>();
        String query = "select * from RTOCode where State =? ;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(state)});
        cursor.moveToFirst();
        int count = 0;
        // Starts as a single space, so the first row is compared against a placeholder; from the
        // second row on it holds the first row's RegNo. Example: rows with RegNo A1, A2, a1, A3
        // return only A1 and A2, since the check ignores case.
        String regNo = " ";
        while (cursor.isAfterLast() == false) {

            OffenceRecord types = new OffenceRecord();
            count+=1;
            String city = cursor.getString(cursor.getColumnIndexOrThrow("Place"));
            String type = cursor.getString(cursor.getColumnIndexOrThrow("RegNo"));
            // stop once the first row's registration number comes round again
            if( regNo.equalsIgnoreCase(type))
                break;

            types.setCity(city);
            types.setType(type);
            // Only the first pass sets regNo, so later rows never replace the reference value.
            if(count==1)
                regNo = type;
            offices.add(types);
            cursor.moveToNext();
        }
        cursor.close();
        return offices;
    }

}
