/*
 * Lecture page showing a plain View whose clicks go to a PdfClickListener holding this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment
{
    @Override
    protected View createContentView()
    {
        View page = new View(getActivity());
        page.setOnClickListener(new PdfClickListener(this));
        return page;
    }
}
