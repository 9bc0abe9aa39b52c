/*
 * Builds the app's form descriptions from the Context's string resources: Form objects holding
 * ordered FormSections, each a list of FormProperty entries with a name, label, placeholder,
 * numeric type code and a JSON validation-rule string. Each builder creates a fresh Form on every
 * call and shares only the Context field, so the builders can be called in any order. Most of them
 * return the bare Form. groupForm also prefills values from an existing Group and wraps the result
 * in a FormController. prepareStandaloneProject writes a default author, rights and group into the
 * RealmStore in one transaction, and the last methods forward to the builders under other names.
 */
package app.core;

import io.realm.RealmList;
import io.realm.Sort;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.util.Collection;
import java.util.List;

/**
 * Holds no state besides the Context, so one instance can build any number of forms. The objects
 * it returns are new on each call, which lets callers fill or change them without affecting later
 * calls.
 */
public class FormFactory {
    /**
     * Every getString call in the builders reads through this Context, so all forms from one
     * factory take their text from the same resources. groupForm takes its own Context parameter,
     * but it still reads its labels here.
     */
    public final Context context;

    public FormFactory(Context context) {
        this.context = context;
    }

    /**
     * Builds one titled section whose entries appear in add order: name, behaviorType, unitType,
     * unitName, restrictToGroup. Callers that read values by property name depend on these exact
     * strings, so renaming one changes the key its submitted value is stored under.
     */
    public Form taskCategoryForm(){
        Form form = new Form();
        form.setTitle(context.getString(R.string.task_category_create_title));

        FormSection infoSection = new FormSection();

        FormProperty nameProperty = new FormProperty();
        nameProperty.setName("name");
        nameProperty.setPlaceholder(context.getString(R.string.task_category_create_name_placeholder));
        // name is the only entry in this form without a label; only its placeholder is set.
        nameProperty.setType(0);
        // The rules are plain JSON text stored on the property and read by whatever validates the
        // form. Here a value must be present and at least 2 characters long, so "A" is rejected by
        // minLength and "AB" passes it.
        nameProperty.setValidationRules("{\"required\":true, \"minLength\":2}");
        infoSection.getProperties().add(nameProperty);

        FormProperty typeProperty = new FormProperty();
        typeProperty.setName("behaviorType");
        typeProperty.setPlaceholder(context.getString(R.string.task_category_create_type_placeholder));
        typeProperty.setLabel(context.getString(R.string.task_category_create_type_placeholder));
        // behaviorType and unitType share type code 90 and are both required. unitName below uses
        // the same code but is marked required false.
        typeProperty.setType(90);
        typeProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(typeProperty);

        FormProperty unitTypeProperty = new FormProperty();
        unitTypeProperty.setName("unitType");
        unitTypeProperty.setPlaceholder(context.getString(R.string.task_category_create_unit_type_placeholder));
        unitTypeProperty.setLabel(context.getString(R.string.task_category_create_unit_type_placeholder));
        unitTypeProperty.setType(90);
        unitTypeProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(unitTypeProperty);

        FormProperty unitNameProperty = new FormProperty();
        unitNameProperty.setName("unitName");
        unitNameProperty.setPlaceholder(context.getString(R.string.task_category_create_unit_name_placeholder));
        unitNameProperty.setLabel(context.getString(R.string.task_category_create_unit_name_placeholder));
        unitNameProperty.setType(90);
        unitNameProperty.setValidationRules("{\"required\":false}");

        infoSection.getProperties().add(unitNameProperty);

        FormProperty restrictToGroupProperty = new FormProperty();
        restrictToGroupProperty.setName("restrictToGroup");
        restrictToGroupProperty.setPlaceholder(context.getString(R.string.task_category_group_restricted));
        restrictToGroupProperty.setLabel(context.getString(R.string.task_category_group_restricted));
        // Type code 9 is the same code that groupForm gives its per-right entries, whose prefilled
        // values are the strings "true" or "false".
        restrictToGroupProperty.setType(9);
        restrictToGroupProperty.setValidationRules("{\"required\":false}");

        infoSection.getProperties().add(restrictToGroupProperty);

        form.getSections().add(infoSection);

        return form;
    }

    /**
     * Builds a one-section password form and shows the account emails in the section footer. With
     * userEmail "a@x" and accountEmail "b@y", the footer becomes "a@x", a blank line, then "b@y".
     * With accountEmail null, it is just "a@x".
     */
    public Form passwordForm(String userEmail, String accountEmail) {
        Form form = new Form();
        form.setTitle(context.getString(R.string.authors_setup_password_title));

        FormSection infoSection = new FormSection();
        String emails;
        if(accountEmail != null)
            emails = userEmail + "\n\n" + accountEmail;
        else
            emails = userEmail;

        // The footer is set before any property is added. The order does not matter, because the
        // footer and the property list are separate fields of the section.
        infoSection.setFooter(emails);

        FormProperty passwordProperty = new FormProperty();
        passwordProperty.setName("author_password");
        passwordProperty.setLabel(context.getString(R.string.authors_setup_password_password_label));
        passwordProperty.setPlaceholder(context.getString(R.string.authors_setup_password_password_hint));
        // Type code 6 is used by every password and password-confirmation entry in this factory.
        passwordProperty.setType(6);
        // The pattern is Locator.passwordPattern's source, converted by PatternUtils.toRegexString
        // and spliced between the JSON quotes as-is. The resulting string parses as JSON only if
        // that converted text has no bare double quote or lone backslash. minLength 8 matches the
        // 8 passed to account_password_rules in the other forms' footers.
        passwordProperty.setValidationRules("{\"required\":true, \"minLength\": 8, \"pattern\":\"" + PatternUtils.toRegexString(Locator.passwordPattern.pattern()) + "\"}");

        infoSection.getProperties().add(passwordProperty);

        FormProperty passwordConfirmationProperty = new FormProperty();
        passwordConfirmationProperty.setName("author_password_confirmation");
        passwordConfirmationProperty.setLabel(context.getString(R.string.authors_setup_password_password_confirmation_label));
        passwordConfirmationProperty.setPlaceholder(context.getString(R.string.authors_setup_password_password_confirmation_hint));
        passwordConfirmationProperty.setType(6);
        // mustEqualField names "author_password", the property added just above. Renaming either
        // entry without the other breaks the match check.
        passwordConfirmationProperty.setValidationRules("{\"required\":true, \"mustEqualField\":\"author_password\"}");

        infoSection.getProperties().add(passwordConfirmationProperty);

        form.getSections().add(infoSection);

        return form;
    }
    /**
     * Builds the sign-up form: name, email, password and confirmation in one section. The footer
     * formats account_password_rules with 8, the same value as the password's minLength, so both
     * must change together.
     */
    public Form userAccountForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.user_create_account));

        FormSection infoSection = new FormSection();
        infoSection.setFooter(context.getString(R.string.account_password_rules, 8));


        FormProperty nameProperty = new FormProperty();
        nameProperty.setName("user_name");
        nameProperty.setLabel(context.getString(R.string.authors_add_name_label));
        nameProperty.setPlaceholder(context.getString(R.string.authors_add_name_hint));
        nameProperty.setType(0);
        nameProperty.setValidationRules("{\"required\":true, \"minLength\": 2}");

        infoSection.getProperties().add(nameProperty);


        FormProperty emailProperty = new FormProperty();
        emailProperty.setName("user_email");
        emailProperty.setLabel(context.getString(R.string.authors_add_email_label));
        emailProperty.setPlaceholder(context.getString(R.string.authors_add_email_hint));
        // This email entry only requires a value and carries no pattern, unlike the email entries
        // in authorForm, passwordResetForm and the project request forms.
        emailProperty.setType(2);
        emailProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(emailProperty);

        FormProperty passwordProperty = new FormProperty();
        passwordProperty.setName("user_password");
        passwordProperty.setLabel(context.getString(R.string.authors_setup_password_password_label));
        passwordProperty.setPlaceholder(context.getString(R.string.authors_setup_password_password_hint));
        passwordProperty.setType(6);
        passwordProperty.setValidationRules("{\"required\":true, \"minLength\": 8, \"pattern\":\"" + PatternUtils.toRegexString(Locator.passwordPattern.pattern()) + "\"}");

        infoSection.getProperties().add(passwordProperty);

        FormProperty passwordConfirmationProperty = new FormProperty();
        passwordConfirmationProperty.setName("user_password_confirmation");
        // The confirmation label is set to an empty string rather than left unset, so only the
        // placeholder text describes it.
        passwordConfirmationProperty.setLabel("");
        passwordConfirmationProperty.setPlaceholder(context.getString(R.string.authors_setup_password_password_confirmation_hint));
        passwordConfirmationProperty.setType(6);
        // The confirmation is tied to "user_password" here. The author forms use
        // "author_password", so each form's confirmation names its own form's key.
        passwordConfirmationProperty.setValidationRules("{\"required\":true, \"mustEqualField\":\"user_password\"}");

        infoSection.getProperties().add(passwordConfirmationProperty);

        form.getSections().add(infoSection);

        return form;
    }

    /**
     * Builds an untitled one-section form with name, description and projects. description never
     * gets validation rules, while the other two are required.
     */
    public Form projectGroupForm() {
        Form form = new Form();
        FormSection infoSection = new FormSection();

        FormProperty nameProperty = new FormProperty();
        nameProperty.setName("name");
        nameProperty.setPlaceholder(context.getString(R.string.project_group_name_hint));
        nameProperty.setType(0);
        nameProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(nameProperty);

        FormProperty descriptionProperty = new FormProperty();
        descriptionProperty.setName("description");
        descriptionProperty.setPlaceholder(context.getString(R.string.project_group_description_hint));
        descriptionProperty.setType(0);

        infoSection.getProperties().add(descriptionProperty);

        FormProperty projectsProperty = new FormProperty();
        projectsProperty.setName("projects");
        projectsProperty.setPlaceholder(context.getString(R.string.project_group_choose_projects_hint));
        // projects uses type code 90, the same code as the projects entry in projectManagerForm,
        // which has the same placeholder and rules.
        projectsProperty.setType(90);
        projectsProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(projectsProperty);

        form.getSections().add(infoSection);
        return form;
    }

    /**
     * addition picks the title and whether the password pair is required. managerEnabled adds a
     * third section. Sections are added in the order info, password, rights. For example,
     * addition=false and managerEnabled=false give two sections with optional password entries.
     */
    public Form authorForm(boolean addition, boolean managerEnabled) {
        Form form = new Form();

        if(addition)
            form.setTitle(context.getString(R.string.authors_add_title));
        else
            form.setTitle(context.getString(R.string.authors_edit_title));

        FormSection infoSection = new FormSection();

        FormProperty nameProperty = new FormProperty();
        nameProperty.setName("author_name");
        nameProperty.setLabel(context.getString(R.string.authors_add_name_label));
        nameProperty.setPlaceholder(context.getString(R.string.authors_add_name_hint));
        nameProperty.setType(0);
        nameProperty.setValidationRules("{\"required\":true, \"minLength\": 2}");

        infoSection.getProperties().add(nameProperty);


        FormProperty emailProperty = new FormProperty();
        emailProperty.setName("author_email");
        emailProperty.setLabel(context.getString(R.string.authors_add_email_label));
        emailProperty.setPlaceholder(context.getString(R.string.authors_add_email_hint));
        emailProperty.setType(2);
        emailProperty.setValidationRules("{\"required\":true, \"pattern\":\"^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\\\.[a-zA-Z0-9-.]+$\"}");

        infoSection.getProperties().add(emailProperty);

        // Both password branches add their entries to this separate section, so the password rules
        // footer sits under the password fields rather than under name and email.
        FormSection passwordSection = new FormSection();

        // Formatted once before the branch and used as the password section footer in both modes,
        // with the same 8 as the minLength rules.
        String password_rules = context.getString(R.string.account_password_rules, 8);

        // The two branches build entries with the same names, author_password and
        // author_password_confirmation. Code reading the submitted values sees the same keys
        // whether it is adding or editing an author.
        if(addition){
        FormProperty passwordProperty = new FormProperty();
        passwordProperty.setName("author_password");
        passwordProperty.setLabel(context.getString(R.string.authors_add_password_label));
        passwordProperty.setPlaceholder(context.getString(R.string.authors_add_password_hint));
        passwordProperty.setType(6);
        // When adding, the password is required and must meet minLength 8 and the converted
        // password pattern.
        passwordProperty.setValidationRules("{\"required\":true, \"minLength\": 8, \"pattern\":\"" + PatternUtils.toRegexString(Locator.passwordPattern.pattern()) + "\"}");

        passwordSection.getProperties().add(passwordProperty);

        FormProperty passwordConfirmationProperty = new FormProperty();
        passwordConfirmationProperty.setName("author_password_confirmation");
        passwordConfirmationProperty.setLabel(context.getString(R.string.authors_add_password_confirmation_label));
        passwordConfirmationProperty.setPlaceholder(context.getString(R.string.authors_add_password_confirmation_hint));
        passwordConfirmationProperty.setType(6);
        passwordConfirmationProperty.setValidationRules("{\"required\":true, \"mustEqualField\":\"author_password\"}");

        passwordSection.getProperties().add(passwordConfirmationProperty);
        } else {
            FormProperty passwordProperty = new FormProperty();
            passwordProperty.setName("author_password");
            passwordProperty.setLabel(context.getString(R.string.authors_edit_password_label));
            passwordProperty.setPlaceholder(context.getString(R.string.authors_edit_password_hint));
            passwordProperty.setType(6);
            // When editing, required is false but minLength and pattern are still present, so the
            // validator gets them even when the field may be left blank.
            passwordProperty.setValidationRules("{\"required\":false, \"minLength\": 8, \"pattern\":\"" + PatternUtils.toRegexString(Locator.passwordPattern.pattern()) + "\"}");

            passwordSection.getProperties().add(passwordProperty);

            FormProperty passwordConfirmationProperty = new FormProperty();
            passwordConfirmationProperty.setName("author_password_confirmation");
            passwordConfirmationProperty.setLabel(context.getString(R.string.authors_add_password_confirmation_label));
            // In edit mode the confirmation uses the edit-password hint as its placeholder, but
            // keeps the add-confirmation label.
            passwordConfirmationProperty.setPlaceholder(context.getString(R.string.authors_edit_password_hint));
            passwordConfirmationProperty.setType(6);
            // The confirmation is optional in edit mode but still names author_password for the
            // match check.
            passwordConfirmationProperty.setValidationRules("{\"required\":false, \"mustEqualField\":\"author_password\"}");

            passwordSection.getProperties().add(passwordConfirmationProperty);
        }

        passwordSection.setFooter(password_rules);


        form.getSections().add(infoSection);
        form.getSections().add(passwordSection);

        // The rights section exists only when managerEnabled is true. Without it, the form has no
        // author_group, companies or admin entries, and callers must not expect those keys.
        if(managerEnabled) {

            FormSection rightsSection = new FormSection();

            FormProperty groupProperty = new FormProperty();
            groupProperty.setName("author_group");
            groupProperty.setLabel(context.getString(R.string.authors_add_group_label));
            groupProperty.setPlaceholder(context.getString(R.string.authors_add_group_hint));
            groupProperty.setType(90);
            // The group choice is required, while author_authorized_companies below is added with
            // no rules.
            groupProperty.setValidationRules("{\"required\":true}");

            rightsSection.getProperties().add(groupProperty);


            FormProperty authorizedCompanyProperty = new FormProperty();
            authorizedCompanyProperty.setName("author_authorized_companies");
            authorizedCompanyProperty.setLabel(context.getString(R.string.authors_add_company_label));
            authorizedCompanyProperty.setPlaceholder(context.getString(R.string.authors_add_company_hint));
            authorizedCompanyProperty.setType(90);

            rightsSection.getProperties().add(authorizedCompanyProperty);

            FormProperty accountManagerProperty = new FormProperty();
            // Named by the ADMIN permission's actionName, so the submitted value is keyed by that
            // permission name. groupForm names its admin entry the same way.
            accountManagerProperty.setName(AccessControl.Permission.ADMIN.actionName);
            accountManagerProperty.setLabel(AccessControl.Permission.ADMIN.getTitle(context));
            // Type code 9, like the other per-right boolean entries, and no validation rules.
            accountManagerProperty.setType(9);

            rightsSection.getProperties().add(accountManagerProperty);

            form.getSections().add(rightsSection);
        }
        return form;
    }

    /**
     * Builds a form titled with an empty string, in two sections. The first holds the required
     * category and company choices, and the second, with a header, holds quantity and planned
     * dates.
     */
    public Form taskForm() {
        Form form = new Form();
        form.setTitle("");

        FormSection injectableSection = new FormSection();

        FormProperty categoryProperty = new FormProperty();
        categoryProperty.setName("category");
        categoryProperty.setPlaceholder(context.getString(R.string.task_category));
        categoryProperty.setLabel(context.getString(R.string.task_category));
        categoryProperty.setType(90);
        categoryProperty.setValidationRules("{\"required\":true}");

        // category and company share type code 90 and both are required.
        injectableSection.getProperties().add(categoryProperty);


        FormProperty companyProperty = new FormProperty();
        companyProperty.setName("company");
        companyProperty.setPlaceholder(context.getString(R.string.task_company));
        companyProperty.setLabel(context.getString(R.string.task_company));
        companyProperty.setType(90);
        companyProperty.setValidationRules("{\"required\":true}");

        injectableSection.getProperties().add(companyProperty);

        form.getSections().add(injectableSection);

        FormSection objectiveSection = new FormSection();
        objectiveSection.setHeader(context.getString(R.string.task_section_objective));

        FormProperty objectiveQuantityProperty = new FormProperty();
        objectiveQuantityProperty.setName("objective_quantity");
        objectiveQuantityProperty.setPlaceholder(context.getString(R.string.task_objective_quantity));
        objectiveQuantityProperty.setLabel(context.getString(R.string.task_objective_quantity));
        // objective_quantity and the two dates carry no validation rules, so any of them may be
        // left empty. Type code 1 is also used by project_id in standaloneProjectRequestForm.
        objectiveQuantityProperty.setType(1);

        objectiveSection.getProperties().add(objectiveQuantityProperty);


        FormProperty objectiveStartDateProperty = new FormProperty();
        objectiveStartDateProperty.setName("objective_start_date");
        objectiveStartDateProperty.setPlaceholder(context.getString(R.string.task_planned_start_date));
        objectiveStartDateProperty.setLabel(context.getString(R.string.task_planned_start_date));
        // Both planned dates use type code 5. No rule here compares the end date to the start
        // date.
        objectiveStartDateProperty.setType(5);

        objectiveSection.getProperties().add(objectiveStartDateProperty);

        FormProperty objectiveEndDateProperty = new FormProperty();
        objectiveEndDateProperty.setName("objective_end_date");
        objectiveEndDateProperty.setPlaceholder(context.getString(R.string.task_planned_end_date));
        objectiveEndDateProperty.setLabel(context.getString(R.string.task_planned_end_date));
        objectiveEndDateProperty.setType(5);

        objectiveSection.getProperties().add(objectiveEndDateProperty);

        form.getSections().add(objectiveSection);

        return form;
    }

    /**
     * With group null the form is built with no prefilled values. With a Group, each entry also
     * gets a UserFormPropertyValue holding its current state. The Form and that input are passed
     * together to a FormController, which is returned instead of a bare Form.
     */
    public FormController groupForm(Context context, FormListener listener, final IssueFilter issueFilter, Group group) {
        Form form = new Form();
        UserFormInput injectableData = new UserFormInput();
        // The group's rights are fetched once before the null checks and then used for every
        // admin, create and workflow entry below.
        Collection<String> acquiredRights = AccessControl.getGroupRights(group);
        FormSection infoSection = new FormSection();

        FormProperty nameProperty = new FormProperty();
        nameProperty.setName("group_name");
        nameProperty.setLabel(this.context.getString(R.string.group_add_name_label));
        nameProperty.setPlaceholder(this.context.getString(R.string.group_add_name_hint));
        nameProperty.setType(0);
        // The group name needs at least 4 characters, stricter than the 2 used for author and user
        // names.
        nameProperty.setValidationRules("{\"required\":true, \"minLength\": 4}");

        // Only an existing group adds a prefilled name value. For a new group, injectableData
        // stays without this entry.
        if(group != null) {
            UserFormPropertyValue name = new UserFormPropertyValue();
            name.setFormProperty(nameProperty);
            name.setValue(group.getName());
            injectableData.getPropertyValues().add(name);
        }

        infoSection.getProperties().add(nameProperty);

        FormProperty adminProperty = new FormProperty();
        adminProperty.setName(AccessControl.Permission.ADMIN.actionName);
        adminProperty.setLabel(AccessControl.Permission.ADMIN.getTitle(this.context));
        adminProperty.setType(9);

        if(group != null) {
            UserFormPropertyValue val = new UserFormPropertyValue();
            val.setFormProperty(adminProperty);
            // Boolean.toString turns the membership test into "true" or "false". A group holding
            // the ADMIN permission name gets "true", and any other group gets "false".
            val.setValue(Boolean.toString(acquiredRights.contains(AccessControl.Permission.ADMIN.actionName)));
            injectableData.getPropertyValues().add(val);
        }

        infoSection.getProperties().add(adminProperty);

        // Adds one boolean entry per create right, in the order getCreateRights returns them. Each
        // entry is named by right.getName(), so submitted values are keyed by those names.
        for(CellStates.PermissionEntry right : issueFilter.getCreateRights()) {
            FormProperty rightProperty = new FormProperty();
            rightProperty.setName(right.getName());
            rightProperty.setLabel(right.getLabel(this.context));
            rightProperty.setType(9);

            if(group != null) {
                UserFormPropertyValue val = new UserFormPropertyValue();
                val.setFormProperty(rightProperty);
                val.setValue(Boolean.toString(acquiredRights.contains(right.getName())));
                injectableData.getPropertyValues().add(val);
            }

            infoSection.getProperties().add(rightProperty);
        }

        // Workflow rights become one single-choice entry rather than one boolean entry each.
        List<? extends CellStates.PermissionEntry> workflowRights = issueFilter.getWorkflowRights();

        // The size check also protects the comma trim. With an empty list, setLength would cut the
        // opening brace and leave {"available_values":}} as the attributes.
        if(workflowRights.size() > 0) {
            // maps each workflow right label to its name, e.g. {"available_values":{"label":"name",...}}
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{\"available_values\":{");

            // Starts empty and stays empty when there is no group or no workflow right matches. If
            // several match, the loop keeps overwriting it, so the last match in list order wins.
            String acquiredWorkflowRight = "";

            for(CellStates.PermissionEntry right : workflowRights) {
                stringBuilder.append("\"");
                stringBuilder.append(right.getLabel(this.context));
                stringBuilder.append("\":");
                stringBuilder.append("\"");
                stringBuilder.append(right.getName());
                stringBuilder.append("\",");

                if(group != null && acquiredRights.contains(right.getName())) {
                    acquiredWorkflowRight = right.getName();
                }
            }

            // drop the trailing comma
            stringBuilder.setLength(stringBuilder.length()-1);
            // For two rights labelled Open and Close with names o and c, the builder ends as
            // {"available_values":{"Open":"o","Close":"c"}}.
            stringBuilder.append("}}");


            FormProperty rightProperty = new FormProperty();
            rightProperty.setName("group_concurrent_rights");
            rightProperty.setLabel(this.context.getString(R.string.group_add_rights_label));
            // Type code 8 is used only here. Its choices come from the custom attributes built
            // above, and its prefilled value is a single right name, so one workflow right is
            // recorded per group.
            rightProperty.setType(8);
            rightProperty.setCustomAttributes(stringBuilder.toString());
            rightProperty.setValidationRules("{\"required\":false}");

            if(group != null) {
                UserFormPropertyValue val = new UserFormPropertyValue();
                val.setFormProperty(rightProperty);
                // The value is the stored right name, not its label, which matches the values on
                // the right-hand side of available_values.
                val.setValue(acquiredWorkflowRight);
                injectableData.getPropertyValues().add(val);
            }

            infoSection.getProperties().add(rightProperty);
        }

        form.getSections().add(infoSection);

        // The controller receives the Context parameter, while all labels above were read through
        // the factory's own Context.
        FormController dialog = new FormController(context, listener, form, injectableData);
        // The filter is switched off before the controller is returned, so callers get it already
        // set up.
        dialog.setFilterEnabled(false);
        return dialog;
    }

    /**
     * Builds an untitled login form with email and password only. Labels are null and both rules
     * only require a value, so no pattern or length check applies here.
     */
    public Form quickLoginForm() {
        Form form = new Form();
        FormSection infoSection = new FormSection();

        FormProperty emailProperty = new FormProperty();
        emailProperty.setName("user_email");
        emailProperty.setLabel(null);
        emailProperty.setPlaceholder(context.getString(R.string.authors_add_email_label));
        emailProperty.setType(2);
        emailProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(emailProperty);

        FormProperty passwordProperty = new FormProperty();
        passwordProperty.setName("user_password");
        passwordProperty.setLabel(null);
        passwordProperty.setPlaceholder(context.getString(R.string.author_password_input_hint));
        passwordProperty.setType(6);
        passwordProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(passwordProperty);
        form.getSections().add(infoSection);

        return form;
    }

    /**
     * Builds five sections in order: project, user, organization, contact, info. Only
     * project_name, user_email and user_email_confirmation carry rules, so every other entry may
     * be left empty.
     */
    public Form projectRequestForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.project_request_pro_title));

        FormSection projectSection = new FormSection();
        FormProperty projectNameProperty = new FormProperty();
        projectNameProperty.setName("project_name");
        projectNameProperty.setLabel("");
        projectNameProperty.setPlaceholder(context.getString(R.string.project_request_project_name_placeholder));
        projectNameProperty.setType(0);
        projectNameProperty.setValidationRules("{\"required\":true}");

        projectSection.getProperties().add(projectNameProperty);

        FormProperty orderReference = new FormProperty();
        orderReference.setName("order_reference");
        orderReference.setLabel("");
        orderReference.setPlaceholder(context.getString(R.string.project_request_order_reference_placeholder));
        orderReference.setType(0);

        projectSection.getProperties().add(orderReference);

        form.getSections().add(projectSection);

        FormSection userSection = new FormSection();

        FormProperty user_first_name = new FormProperty();
        user_first_name.setName("user_first_name");
        user_first_name.setLabel("");
        user_first_name.setPlaceholder(context.getString(R.string.project_request_firstname_placeholder));
        user_first_name.setType(0);

        userSection.getProperties().add(user_first_name);

        FormProperty user_last_name = new FormProperty();
        user_last_name.setName("user_last_name");
        user_last_name.setLabel("");
        user_last_name.setPlaceholder(context.getString(R.string.project_request_lastname_placeholder));
        user_last_name.setType(0);

        userSection.getProperties().add(user_last_name);

        form.getSections().add(userSection);


        FormSection organizationSection = new FormSection();

        FormProperty user_company = new FormProperty();
        user_company.setName("user_company");
        user_company.setLabel("");
        user_company.setPlaceholder(context.getString(R.string.project_request_company_placeholder));
        user_company.setType(0);

        organizationSection.getProperties().add(user_company);

        FormProperty user_job_position = new FormProperty();
        user_job_position.setName("user_job_position");
        user_job_position.setLabel("");
        user_job_position.setPlaceholder(context.getString(R.string.project_request_jobposition_placeholder));
        user_job_position.setType(0);

        organizationSection.getProperties().add(user_job_position);

        form.getSections().add(organizationSection);

        FormSection contactSection = new FormSection();

        FormProperty user_email = new FormProperty();
        user_email.setName("user_email");
        user_email.setLabel("");
        user_email.setPlaceholder(context.getString(R.string.project_request_email_placeholder));
        user_email.setType(2);
        // Uses the same email pattern as authorForm: a literal dot is required after the part
        // following @.
        user_email.setValidationRules("{\"required\":true, \"pattern\":\"^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\\\.[a-zA-Z0-9-.]+$\"}");

        contactSection.getProperties().add(user_email);

        FormProperty user_email_confirmation = new FormProperty();
        user_email_confirmation.setName("user_email_confirmation");
        user_email_confirmation.setLabel("");
        user_email_confirmation.setPlaceholder(context.getString(R.string.project_request_email_confirm_placeholder));
        // The confirmation uses type code 0 while user_email uses 2. The
        // standaloneProjectRequestForm gives both code 2.
        user_email_confirmation.setType(0);
        // mustEqualField ties this entry to "user_email", the key of the entry added just before
        // it.
        user_email_confirmation.setValidationRules("{\"required\":true, \"mustEqualField\":\"user_email\"}");

        contactSection.getProperties().add(user_email_confirmation);

        form.getSections().add(contactSection);

        FormSection infoSection = new FormSection();
        FormProperty otherInfoProperty = new FormProperty();

        otherInfoProperty.setName("other_info");
        otherInfoProperty.setLabel("");
        otherInfoProperty.setPlaceholder(context.getString(R.string.project_request_otherinformation_placeholder));
        // Type code 4 appears only on the other_info entries of the two project request forms.
        otherInfoProperty.setType(4);

        infoSection.getProperties().add(otherInfoProperty);

        form.getSections().add(infoSection);

        return form;
    }
    /**
     * Builds two headed sections. The keys first_name, last_name and company have no user_ prefix,
     * unlike the request forms, and all three are required. The projects entry matches
     * projectGroupForm's.
     */
    public Form projectManagerForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.project_request_manager_associate_projects));

        FormSection userSection = new FormSection();
        userSection.setHeader(context.getString(R.string.project_request_manager_information));

        FormProperty user_first_name = new FormProperty();
        user_first_name.setName("first_name");
        user_first_name.setLabel("");
        user_first_name.setPlaceholder(context.getString(R.string.project_request_firstname_placeholder));
        user_first_name.setType(0);
        user_first_name.setValidationRules("{\"required\":true}");

        userSection.getProperties().add(user_first_name);

        FormProperty user_last_name = new FormProperty();
        user_last_name.setName("last_name");
        user_last_name.setLabel("");
        user_last_name.setPlaceholder(context.getString(R.string.project_request_lastname_placeholder));
        user_last_name.setType(0);
        user_last_name.setValidationRules("{\"required\":true}");


        userSection.getProperties().add(user_last_name);

        FormProperty user_company = new FormProperty();
        user_company.setName("company");
        user_company.setLabel("");
        user_company.setPlaceholder(context.getString(R.string.project_request_company_placeholder));
        user_company.setType(0);
        user_company.setValidationRules("{\"required\":true}");

        userSection.getProperties().add(user_company);

        form.getSections().add(userSection);

        FormSection projectSection = new FormSection();
        projectSection.setHeader(context.getString(R.string.project_request_manager_choose_projects));
        FormProperty projectsProperty = new FormProperty();
        projectsProperty.setName("projects");
        projectsProperty.setPlaceholder(context.getString(R.string.project_group_choose_projects_hint));
        projectsProperty.setType(90);
        projectsProperty.setValidationRules("{\"required\":true}");

        projectSection.getProperties().add(projectsProperty);

        form.getSections().add(projectSection);

        return form;
    }

    /**
     * Uses the same keys and rules as quickLoginForm (user_email and user_password, required only)
     * and adds a title and a section header.
     */
    public Form projectManagerLoginForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.project_request_manager_login));

        FormSection infoSection = new FormSection();
        infoSection.setHeader(context.getString(R.string.project_request_manager_login_header));

        FormProperty emailProperty = new FormProperty();
        emailProperty.setName("user_email");
        emailProperty.setLabel(null);
        emailProperty.setPlaceholder(context.getString(R.string.authors_add_email_label));
        emailProperty.setType(2);
        emailProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(emailProperty);

        FormProperty passwordProperty = new FormProperty();
        passwordProperty.setName("user_password");
        passwordProperty.setLabel(null);
        passwordProperty.setPlaceholder(context.getString(R.string.author_password_input_hint));
        passwordProperty.setType(6);
        passwordProperty.setValidationRules("{\"required\":true}");

        infoSection.getProperties().add(passwordProperty);
        form.getSections().add(infoSection);

        return form;
    }

    /**
     * The key here is "email", not "user_email", so code that reads the reset form must use that
     * name. The same dot-requiring email pattern applies.
     */
    public Form passwordResetForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.user_reset_password));

        FormSection infoSection = new FormSection();

        FormProperty emailProperty = new FormProperty();
        emailProperty.setName("email");
        emailProperty.setLabel(context.getString(R.string.authors_add_email_label));
        emailProperty.setPlaceholder(context.getString(R.string.authors_add_email_hint));
        emailProperty.setType(2);
        emailProperty.setValidationRules("{\"required\":true, \"pattern\":\"^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\\\.[a-zA-Z0-9-.]+$\"}");

        infoSection.getProperties().add(emailProperty);

        form.getSections().add(infoSection);

        return form;
    }

    /**
     * Like projectRequestForm, but with a numeric-code project_id (type 1) instead of
     * order_reference and required first and last names. It has no organization section, so it
     * builds four sections: project, user, contact, info.
     */
    public Form standaloneProjectRequestForm() {
        Form form = new Form();
        form.setTitle(context.getString(R.string.project_request_standalone_title));

        FormSection projectSection = new FormSection();
        FormProperty projectNameProperty = new FormProperty();
        projectNameProperty.setName("project_name");
        projectNameProperty.setLabel("");
        projectNameProperty.setPlaceholder(context.getString(R.string.project_request_project_name_placeholder));
        projectNameProperty.setType(0);
        projectNameProperty.setValidationRules("{\"required\":true}");

        projectSection.getProperties().add(projectNameProperty);

        FormProperty projectId = new FormProperty();
        projectId.setName("project_id");
        projectId.setLabel("");
        projectId.setPlaceholder(context.getString(R.string.project_request_project_number_placeholder));
        projectId.setType(1);

        projectSection.getProperties().add(projectId);

        form.getSections().add(projectSection);

        FormSection userSection = new FormSection();

        FormProperty user_first_name = new FormProperty();
        user_first_name.setName("user_first_name");
        user_first_name.setLabel("");
        user_first_name.setPlaceholder(context.getString(R.string.project_request_firstname_placeholder));
        user_first_name.setType(0);
        user_first_name.setValidationRules("{\"required\":true}");

        userSection.getProperties().add(user_first_name);

        FormProperty user_last_name = new FormProperty();
        user_last_name.setName("user_last_name");
        user_last_name.setLabel("");
        user_last_name.setPlaceholder(context.getString(R.string.project_request_lastname_placeholder));
        user_last_name.setType(0);
        user_last_name.setValidationRules("{\"required\":true}");


        userSection.getProperties().add(user_last_name);

        form.getSections().add(userSection);

        FormSection contactSection = new FormSection();

        FormProperty user_email = new FormProperty();
        user_email.setName("user_email");
        user_email.setLabel("");
        user_email.setPlaceholder(context.getString(R.string.project_request_email_placeholder));
        user_email.setType(2);
        user_email.setValidationRules("{\"required\":true, \"pattern\":\"^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\\\.[a-zA-Z0-9-.]+$\"}");

        contactSection.getProperties().add(user_email);

        FormProperty user_email_confirmation = new FormProperty();
        user_email_confirmation.setName("user_email_confirmation");
        user_email_confirmation.setLabel("");
        user_email_confirmation.setPlaceholder(context.getString(R.string.project_request_email_confirm_placeholder));
        // Unlike projectRequestForm, the confirmation uses type code 2, the same as user_email,
        // and it still must equal that field.
        user_email_confirmation.setType(2);
        user_email_confirmation.setValidationRules("{\"required\":true, \"mustEqualField\":\"user_email\"}");

        contactSection.getProperties().add(user_email_confirmation);

        form.getSections().add(contactSection);

        FormSection infoSection = new FormSection();
        FormProperty otherInfoProperty = new FormProperty();

        otherInfoProperty.setName("other_info");
        otherInfoProperty.setLabel("");
        otherInfoProperty.setPlaceholder(context.getString(R.string.project_request_otherinformation_placeholder));
        otherInfoProperty.setType(4);

        infoSection.getProperties().add(otherInfoProperty);

        form.getSections().add(infoSection);

        return form;
    }

    /**
     * All writes happen inside one transaction on the given store. On any exception the error is
     * logged, cancelTransaction is called and the cause is rethrown wrapped in a RuntimeException.
     * The method returns the new Author only when the store had no authors, and null otherwise.
     */
    public Author prepareStandaloneProject(RealmStore r) {
        Author author;

        r.beginTransaction();
        try {
            // no author yet: create the default author and group; otherwise refresh the first author's rights
            if (r.where(Author.class).findAll().size() < 1) {
                // The new author's rights are set to exactly two entries, LIBRARY_MANAGER and
                // PROJECT_MANAGER, each looked up or created through findOrCreateByProperty on
                // actionName.
                author = r.createUniqueObject(Author.class);
                author.setName(context.getString(R.string.standalone_default_author_name));
                author.setActive(true);
                RealmList<Right> rights = new RealmList<>();
                rights.add(r.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.LIBRARY_MANAGER.actionName));
                rights.add(r.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.PROJECT_MANAGER.actionName));
                author.setRights(rights);

                // The default group is found or created by its resource name. Its rights are
                // replaced with the CREATE and CLOSE workflow rights, and its authors list is
                // replaced with just the new author.
                Group group = r.findOrCreateByProperty(Group.class, "name", context.getString(R.string.standalone_default_group_name));
                RealmList<Right> groupRights = new RealmList<>();
                groupRights.add(r.findOrCreateByProperty(Right.class, "actionName", Workflow.WorkflowRight.CREATE.key));
                groupRights.add(r.findOrCreateByProperty(Right.class, "actionName", Workflow.WorkflowRight.CLOSE.key));
                group.setRights(groupRights);
                group.setAuthors(new RealmList<>(author));
            }
            else {
                // Ordering by id ascending picks the author with the lowest id. findFirst cannot
                // come back empty here, because this branch runs only when at least one author
                // exists.
                author = r.where(Author.class).sort("id", Sort.ASCENDING).findFirst();
                author.setActive(true);
                RealmList<Right> rights = new RealmList<>();
                rights.add(r.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.LIBRARY_MANAGER.actionName));
                rights.add(r.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.PROJECT_MANAGER.actionName));
                // setRights replaces the earliest author's whole list, so any rights it held
                // besides the two manager rights are dropped. The default group is not touched in
                // this branch.
                author.setRights(rights);

                // Clearing the variable makes the method return null here. Callers can tell
                // "created a new author" from "updated an existing one" only by checking that
                // result for null.
                author = null;
            }

            // Commit runs only after every write in the chosen branch, so both branches are
            // committed together or not at all from the caller's view.
            r.commitTransaction();
        } catch(Exception ex) {
            LogUtil.errorWithThrowable(FormFactory.class.getSimpleName(), "PrepareStandaloneProject", ex);

            r.cancelTransaction();
            // Wrapping in RuntimeException lets the method keep its unchecked signature. Callers
            // that need the cause must unwrap it.
            throw new RuntimeException(ex);
        }
        return author;
    }

    // The forms under the names the map and the authors dialog use.

    /**
     * A standalone project gets its default author and group when its map opens.
     */
    public Author initialize(RealmStore r) {
        // Passes the store straight through, so the return value and failure behavior are those of
        // prepareStandaloneProject.
        return prepareStandaloneProject(r);
    }

    public Form createAuthorForm(boolean addition, boolean managerEnabled) {
        // Forwards both flags unchanged to authorForm.
        return authorForm(addition, managerEnabled);
    }

    public Form createPasswordForm(String userEmail, String accountEmail) {
        // Forwards both emails unchanged, so a null accountEmail still gives a footer with only
        // the user email.
        return passwordForm(userEmail, accountEmail);
    }

    public Form getLoginForm() {
        // Returns a fresh quickLoginForm each call.
        return quickLoginForm();
    }

    public Form getResetPasswordForm() {
        // Returns a fresh passwordResetForm, whose email key is "email".
        return passwordResetForm();
    }

    public Form getCreateAccountForm() {
        // Returns a fresh userAccountForm with its user_ keys.
        return userAccountForm();
    }
}
