/*
 * Wraps the app's SQLite database for the quiz screens: quizzes in BasicQuiz, their questions in
 * Questions, answer choices in Qoptions, results in HighScore and sign-ups in register. Every
 * query method runs the same cycle of createDatabase, then open, then its own read or write, then
 * close, so no connection is kept between calls and mDb is only used inside one method. Readers
 * walk a Cursor row by row into model objects and return a list that is empty, not null, when
 * nothing matches or a read fails. Writers log the row count or row id that SQLite returns.
 */
package com.bellemex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bellemex.model.QuestionList;
import com.bellemex.model.QuestionOption;
import com.bellemex.model.QuizList;

import java.io.IOException;
import java.util.ArrayList;

public class DbQueries {

    protected static final String TAG = "DataAdapter";
    /**
     * Set by open() and read by the query methods; each open() call replaces it.
     */
    private SQLiteDatabase mDb;
    /**
     * All creation, opening and closing goes through this helper, and close() below acts only on
     * the helper.
     */
    private DataBaseHelper mDbHelper;
    private final Context mContext;

    public DbQueries(Context context) {
        this.mContext = context;
        mDbHelper = new DataBaseHelper(mContext);
    }

    /**
     * An IOException is turned into an Error. Error is not an Exception, so the query methods'
     * catch (Exception) blocks never see it, and a failed creation ends the calling flow instead
     * of returning an empty list.
     */
    public DbQueries createDatabase() throws SQLException {
        try {
            mDbHelper.createDataBase();
        } catch (IOException mIOException) {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public DbQueries open() throws SQLException {
        try {
            // The helper is opened and closed first, and only then is mDb taken from
            // getReadableDatabase(); the inserts and updates below also run on this handle.
            mDbHelper.openDataBase();
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e(TAG, "open >>" + mSQLException.toString());
            // The exception is rethrown after logging, and every query method calls open() outside
            // its try block, so this failure reaches the caller.
            throw mSQLException;
        }
        return this;
    }

    public void close() {
        // Called at the end of every query method to pair with its open().
        mDbHelper.close();
    }

    /*****
     * REGISTER
     *********/
    public void insertRegister(String name, String email, String address, String pin) {
        // Stores one sign-up row: name, email and address go under their own column names, and pin
        // goes under Password.
        createDatabase();
        open();
        try {
            // The logged statement shows the values with the password masked; the real insert is
            // done below through ContentValues, not through this text.
            Log.e("Query Result", "INSERT INTO register (name, emailaddress, address,password) VALUES ('" + name
                    + "', '" + email + "', '" + address + "','****')");
            ContentValues values = new ContentValues();

            values.put("name", name);
            values.put("emailaddress", email);
            values.put("address", address);
            values.put("Password", pin);

            // insert returns the new row id, or -1 if SQLite rejects the row, and that value is
            // only logged.
            long res = mDb.insert("register", null, values);
            Log.e(TAG, "insertUsercount = " + res);
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller gets no signal, and close() still
            // runs afterwards.
            Log.e(TAG, " insertuser,," + e.toString());
        }
        close();
    }

    /*****
     * QUIZ LIST
     *********/

    public ArrayList<QuizList> getQuizlist() {
        // Reads every BasicQuiz row, in cursor order, into a QuizList of id, name and islock.
        createDatabase();
        open();
        ArrayList<QuizList> quizList = new ArrayList<>();
        try {
            String sql = "Select * from BasicQuiz";
            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                // Column indexes are looked up once before the loop and reused for each row.
                int colBasicQuizId = cursor.getColumnIndex("BasicQuizid");
                int colName = cursor.getColumnIndex("name");
                int colIslock = cursor.getColumnIndex("islock");
                int count = cursor.getCount();
                // Rows are visited by absolute position from 0 to count-1, so an empty table gives
                // count 0 and an empty list.
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    int BasicQuizidc = cursor.getInt(colBasicQuizId);
                    String name = cursor.getString(colName);
                    int Islock = cursor.getInt(colIslock);
                    QuizList quizListModel = new QuizList(BasicQuizidc, name, Islock);
                    quizList.add(quizListModel);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            // If a read throws, any rows added before the failure stay in the returned list.
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return quizList;
    }

    /*****
     * QUESTIONS LIST
     *********/

    public ArrayList<QuestionList> getQuestionslist(int quizId) {
        // quizId is an int, so concatenating it yields a plain number. For example, quizId 3 gives
        // "Select * from Questions where BasicQuizid =3".
        createDatabase();
        open();
        ArrayList<QuestionList> Questionslist = new ArrayList<>();
        try {
            String sql = "Select * from Questions where BasicQuizid =" + quizId;
            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                int colQuestionsId = cursor.getColumnIndex("Questionsid");
                int colQname = cursor.getColumnIndex("Qname");
                int colBasicQuizid = cursor.getColumnIndex("BasicQuizid");
                int colIsfavourite = cursor.getColumnIndex("Isfavourite");
                int colQLevel = cursor.getColumnIndex("QLevel");
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    int QuestionsIdc = cursor.getInt(colQuestionsId);
                    String Qname = cursor.getString(colQname);
                    int BasicQuizid = cursor.getInt(colBasicQuizid);
                    int Isfavourite = cursor.getInt(colIsfavourite);
                    String QLevel = cursor.getString(colQLevel);
                    // Each row becomes a QuestionList of id, text, quiz id, favourite flag and
                    // level; getFavQues and the String overload use the same mapping.
                    QuestionList Questions = new QuestionList(QuestionsIdc, Qname, BasicQuizid, Isfavourite, QLevel);
                    Questionslist.add(Questions);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return Questionslist;
    }

    /*****
     * OPTIONS LIST
     *********/

    public ArrayList<QuestionOption> getOptions(int questionId) {
        // Options are keyed by Questionsid, so this takes a question id, not a quiz id.
        createDatabase();
        open();
        ArrayList<QuestionOption> Optionslist = new ArrayList<>();
        try {
            String sql = "Select * from Qoptions where Questionsid =" + questionId;
            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                int colQoptionsid = cursor.getColumnIndex("Qoptionsid");
                int colQuestionsid = cursor.getColumnIndex("Questionsid");
                int colOtionsname = cursor.getColumnIndex("Otionsname");
                int colIscorrect = cursor.getColumnIndex("Iscorrect");
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    int QoptionsidC = cursor.getInt(colQoptionsid);
                    int QuestionsidC = cursor.getInt(colQuestionsid);
                    String OtionsnameC = cursor.getString(colOtionsname);
                    int IscorrectC = cursor.getInt(colIscorrect);
                    // Each option keeps the question id and the Iscorrect value exactly as stored,
                    // and the column is read by the name Otionsname as spelled.
                    QuestionOption options = new QuestionOption(QoptionsidC, QuestionsidC, OtionsnameC, IscorrectC);
                    Optionslist.add(options);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return Optionslist;
    }

    /**
     * Writes islock = 0 to the BasicQuiz row with this id, which getIsLocked then returns for that
     * quiz. update returns how many rows changed (0 for an unknown id), and the count is only
     * logged. The write is not inside a try, so an SQL error reaches the caller.
     */
    public void setLock(int quizId) {
        createDatabase();
        open();
        ContentValues cv = new ContentValues();
        cv.put("islock", 0);
        int res = mDb.update("BasicQuiz", cv, "BasicQuizid =" + quizId, null);
        Log.e(TAG, "setLock response,," + res);
        close();
    }

    public int getIsLocked(int quizId) {
        Log.i("", "getIsLocked qId: " + quizId);
        createDatabase();
        open();
        // Defaults to 1, so a quiz counts as locked unless a row is actually read.
        int isLocked = 1;
        try {
            String sql = "Select * from BasicQuiz where BasicQuizid =" + quizId;
            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                int colIslock = cursor.getColumnIndex("islock");
                // Only the first matching row is read. With no match, moveToPosition(0) fails,
                // getInt throws, the catch logs it, and the default 1 is returned.
                cursor.moveToPosition(0);
                isLocked = cursor.getInt(colIslock);
                cursor.close();
                Log.i("", "getIsLocked isLocked: " + isLocked);

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return isLocked;
    }

    /**
     * Stores the given value as Isfavourite on one question. getFavQues lists only rows whose
     * value is exactly 1, so passing 0 drops the question from that list.
     */
    public void setFvrt(int questionId, int Isfavourite) {
        createDatabase();
        open();
        ContentValues cv = new ContentValues();
        cv.put("Isfavourite", Isfavourite);
        int res = mDb.update("Questions", cv, "Questionsid =" + questionId, null);
        Log.e(TAG, "setFvrt response,," + res);

        close();
    }

    /**
     * Adds a new HighScore row on every call instead of updating one, so all results per level are
     * kept and getScore picks the largest.
     */
    public void setScore(int HighScore, String Level, long QuizTime) {
        createDatabase();
        open();
        Log.e(TAG, "setScore QuizTime:" + QuizTime + " HighScore:" + HighScore + " Qlevel:" + Level);
        ContentValues cv = new ContentValues();
        cv.put("Time", QuizTime);
        cv.put("QLevel", Level);
        cv.put("Score", HighScore);
        long res = mDb.insert("HighScore", null, cv);
        Log.e(TAG, "setScore response:" + res);
        close();
    }

    /**
     * Returns the highest Score stored for the level, or 0 when that level has no rows.
     */
    public int getScore(String Level) {
        createDatabase();
        open();
        int score = 0;
        // The WHERE clause fixes one level and GROUP BY groups on that same column, so there is at
        // most one result row. For example, scores 40 and 70 stored for "Easy" give one row
        // holding 70, and a level with no rows gives none, leaving score at 0.
        String sql = "Select MAX(Score) from HighScore where QLevel = ? group by  QLevel ";
        // The level is bound as a ? argument. The query runs before the try, so an error from
        // rawQuery reaches the caller rather than the catch.
        Cursor cursor = mDb.rawQuery(sql, new String[]{String.valueOf(Level)});
        try {
            if (cursor != null) {
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    // Column 0 is the MAX(Score) value, the only selected column.
                    score = cursor.getInt(0);
                    Log.i(TAG, "score:" + score);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, "e:" + e);
        }
        close();
        return score;
    }

    /**
     * Lists favourite questions across all quizzes, meaning rows whose Isfavourite is 1.
     */
    public ArrayList<QuestionList> getFavQues() {
        createDatabase();
        open();
        ArrayList<QuestionList> Questionslist = new ArrayList<>();
        try {
            String sql = "Select * from Questions where Isfavourite = 1";
            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                int colQuestionsId = cursor.getColumnIndex("Questionsid");
                int colQname = cursor.getColumnIndex("Qname");
                int colBasicQuizid = cursor.getColumnIndex("BasicQuizid");
                int colIsfavourite = cursor.getColumnIndex("Isfavourite");
                int colQLevel = cursor.getColumnIndex("QLevel");
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    int QuestionsIdc = cursor.getInt(colQuestionsId);
                    String Qname = cursor.getString(colQname);
                    int BasicQuizid = cursor.getInt(colBasicQuizid);
                    int Isfavourite = cursor.getInt(colIsfavourite);
                    String QLevel = cursor.getString(colQLevel);
                    QuestionList Questions = new QuestionList(QuestionsIdc, Qname, BasicQuizid, Isfavourite, QLevel);
                    Questionslist.add(Questions);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return Questionslist;
    }

    /**
     * Selects questions by QLevel instead of quiz id, across all quizzes.
     */
    public ArrayList<QuestionList> getQuestionslist(String Level) {
        createDatabase();
        open();
        ArrayList<QuestionList> Questionslist = new ArrayList<>();
        try {
            String sql = "Select * from Questions where QLevel = ?";
            // The level is bound as a ? argument, so it must equal the stored QLevel value for a
            // row to match.
            Cursor cursor = mDb.rawQuery(sql, new String[]{String.valueOf(Level)});
            if (cursor != null) {
                int colQuestionsId = cursor.getColumnIndex("Questionsid");
                int colQname = cursor.getColumnIndex("Qname");
                int colBasicQuizid = cursor.getColumnIndex("BasicQuizid");
                int colIsfavourite = cursor.getColumnIndex("Isfavourite");
                int colQLevel = cursor.getColumnIndex("QLevel");
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    int QuestionsIdc = cursor.getInt(colQuestionsId);
                    String Qname = cursor.getString(colQname);
                    int BasicQuizid = cursor.getInt(colBasicQuizid);
                    int Isfavourite = cursor.getInt(colIsfavourite);
                    String QLevel = cursor.getString(colQLevel);
                    QuestionList Questions = new QuestionList(QuestionsIdc, Qname, BasicQuizid, Isfavourite, QLevel);
                    Questionslist.add(Questions);
                }
                cursor.close();

            } else
                Log.e(TAG, "getEventFromDBCursor is null");
        } catch (Exception e) {
            Log.e(TAG, " getEventFromDB,," + e.toString());
        }
        close();
        return Questionslist;
    }

}
