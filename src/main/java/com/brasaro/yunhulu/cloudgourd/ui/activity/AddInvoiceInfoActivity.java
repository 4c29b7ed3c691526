/*
 * Form screen that creates or edits an invoice. onCreate may receive a serialized
 * InvoiceListBean.DataBean in the "Invoice" extra and uses it to fill every field. The submit
 * button reaches submit() through onClick. submit() requires a non-empty title, then calls
 * AddInvoice when no invoice was passed, or ModifyInvoice with that invoice's id otherwise. Both
 * requests take token(), text() and finishOnSuccess() from FormActivity, so the screen closes only
 * when the request succeeds.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.InvoiceNetWork;

/**
 * 添加 / 修改发票信息（extra "Invoice" 为要修改的发票）
 */
public class AddInvoiceInfoActivity extends FormActivity {

    private EditText etTitle;
    private EditText etTaxNumber;
    private RadioButton rbCompany;
    private EditText etContacts;
    private EditText etPhone;
    private EditText etAddress;
    /**
     * The invoice being edited, or null in add mode; submit() uses this null check to pick between
     * adding and modifying.
     */
    private InvoiceListBean.DataBean mInvoice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_info);
        showBackBtn();
        setTitle("发票信息");
        etTitle = findViewById(R.id.et_invoice_title);
        etTaxNumber = findViewById(R.id.et_tax_number);
        rbCompany = findViewById(R.id.rb_company);
        etContacts = findViewById(R.id.et_contacts);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        // Null when the caller put no "Invoice" extra, which leaves every field empty.
        mInvoice = (InvoiceListBean.DataBean) getIntent().getSerializableExtra("Invoice");
        if (mInvoice != null) {
            etTitle.setText(mInvoice.getTitle());
            etTaxNumber.setText(mInvoice.getTaxNo());
            // type 1 个人, 2 单位
            rbCompany.setChecked(mInvoice.getType() == 2);
            etContacts.setText(mInvoice.getContacts());
            etPhone.setText(mInvoice.getPhone());
            etAddress.setText(mInvoice.getAddress());
        }
        // The activity is its own listener, so each new clickable view also needs a branch in
        // onClick.
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // The title is the only required field; contacts, phone, address and tax number are sent
        // even when empty.
        if (TextUtils.isEmpty(text(etTitle))) {
            showToast("请输入发票抬头");
            return;
        }
        // Writes back the same codes that onCreate reads: company checked gives "2", otherwise
        // "1".
        String type = rbCompany.isChecked() ? "2" : "1";
        if (mInvoice == null) {
            InvoiceNetWork.AddInvoice(token(), text(etTitle), text(etContacts), text(etPhone), text(etAddress),
                    type, text(etTaxNumber), finishOnSuccess());
        } else {
            // Same argument order as AddInvoice, plus the edited invoice's id so the server
            // updates that record.
            InvoiceNetWork.ModifyInvoice(token(), text(etTitle), text(etContacts), text(etPhone), text(etAddress),
                    type, text(etTaxNumber), mInvoice.getId(), finishOnSuccess());
        }
    }
}
