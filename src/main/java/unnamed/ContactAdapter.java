/*
 * Shows a contact screen as one list that mixes a contact form, order cards, question links,
 * section titles and an Ivr row. getItemViewType turns each model subclass into an int code, and
 * onCreateViewHolder turns that code back into a binding and holder, so the two mappings must
 * change together. Holders pass user actions to the adapter's two view models through the static
 * access$ methods. ContactViewModel gets form messages and guest order loads, and
 * OrderActionViewModel gets more-action choices and the Ivr tap. Question rows navigate on their
 * own using the direction their model carries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.rallemex.rallemex.models.ContactAdapterDiff;
import com.rallemex.rallemex.models.ContactAdapterModel;
import com.rallemex.rallemex.models.ContactForm;
import com.rallemex.rallemex.models.ContactIvr;
import com.rallemex.rallemex.models.ContactOrder;
import com.rallemex.rallemex.models.ContactQuestion;
import com.rallemex.rallemex.models.ContactSection;
import com.rallemex.corev2.extension.EditTextExtensionsKt;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.corev2.widget.CSViewHolder;
import com.seltavel.codex.models.order.MoreActionType;
import com.seltavel.codex.models.order.OrderMoreAction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The diff object passed to the superclass decides which rows change between lists, and only the
 * five ContactAdapterModel subclasses tested in getItemViewType can be shown.
 */
public final class ContactAdapter extends CSListAdapter<ContactAdapterModel, CSViewHolder<ContactAdapterModel>> {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives contact form messages from the form holder and guest order loads from order cards.
     */
    public final ContactViewModel viewModel;
    /**
     * Receives more-action choices from order cards and the tap on the Ivr row.
     */
    public final OrderActionViewModel actionViewModel;

    public ContactAdapter(ContactViewModel contactViewModel, OrderActionViewModel orderActionViewModel) {
        super(ContactAdapterDiff.INSTANCE);
        Intrinsics.checkNotNullParameter(contactViewModel, "");
        Intrinsics.checkNotNullParameter(orderActionViewModel, "actionVm");
        this.viewModel = contactViewModel;
        this.actionViewModel = orderActionViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        ContactAdapterModel type = getCurrentList().get(position);
        if (type instanceof ContactForm) {
            viewType = 0;
        } else if (type instanceof ContactIvr) {
            viewType = 4;
        } else if (type instanceof ContactOrder) {
            viewType = 1;
        } else if (type instanceof ContactQuestion) {
            viewType = 2;
        } else if (type instanceof ContactSection) {
            viewType = 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(CSViewHolder<ContactAdapterModel> cSViewHolder, int position) {
        Intrinsics.checkNotNullParameter(cSViewHolder, "holder");
        ContactAdapterModel item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        ((CSViewHolder) cSViewHolder).bindData(item);
    }

    @Override
    public CSViewHolder<ContactAdapterModel> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            FormBinding formBinding = FormBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(formBinding, "inflate(inflater, parent, false)");
            return (CSViewHolder) new FormViewHolder(formBinding);
        } else if (viewType == 1) {
            OrderBinding orderBinding = OrderBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(orderBinding, "inflate(inflater, parent, false)");
            return (CSViewHolder) new OrderViewHolder(orderBinding);
        } else if (viewType == 2) {
            QuestionBinding questionBinding = QuestionBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(questionBinding, "inflate(inflater, parent, false)");
            return (CSViewHolder) new QuestionViewHolder(questionBinding);
        } else if (viewType != 4) {
            SectionBinding sectionBinding = SectionBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(sectionBinding, "inflate(inflater, parent, false)");
            return (CSViewHolder) new SectionViewHolder(sectionBinding);
        } else {
            IvrBinding ivrBinding = IvrBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(ivrBinding, "inflate(inflater, parent, false)");
            return (CSViewHolder) new IvrViewHolder(ivrBinding);
        }
    }

    /**
     * Static bridges used by the holders' static click handlers, which receive the adapter as a
     * parameter instead of using an enclosing this.
     */
    public static final OrderActionViewModel access$getActionViewModel(ContactAdapter contactAdapter) {
        return contactAdapter.actionViewModel;
    }

    public static final ContactViewModel access$getViewModel(ContactAdapter contactAdapter) {
        return contactAdapter.viewModel;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Contact form row that checks the name, e-mail and message rules; the send call, which also
     * passes the order id, is in the lambda given to LazyValidation.
     */
    public final class FormViewHolder extends CSViewHolder<ContactForm> {
        public final FormBinding binding;
        /**
         * Supplies the ValidationHelper that bindData fills with rules and onSubmitClicked runs.
         */
        public final LazyValidation validatorLazy;

        /**
         * validate() checks the rules added by the latest bindData. The message itself is sent
         * from the lambda handed to LazyValidation, not from here.
         */
        public static final void onSubmitClicked(FormViewHolder formViewHolder, View view) {
            Intrinsics.checkNotNullParameter(formViewHolder, "");
            formViewHolder.getValidator().validate();
        }

        public FormViewHolder(FormBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            Intrinsics.checkNotNullExpressionValue(binding2.getRoot(), "binding.root");
            this.binding = binding2;
            // Stops the list from reusing this holder for other positions, so typed text and the
            // validator built for these fields stay with this form.
            setIsRecyclable(false);
            // Sends the entered name, e-mail, message and order id to the view model
            this.validatorLazy = new LazyValidation(() -> {
                // String.valueOf gives the literal "null" for a field whose getText is null, so
                // all four arguments are non-null strings.
                ContactAdapter.access$getViewModel(ContactAdapter.this).sendMessage(
                        String.valueOf(access$getBinding(this).name.getText()),
                        String.valueOf(access$getBinding(this).email.getText()),
                        String.valueOf(access$getBinding(this).message.getText()),
                        String.valueOf(access$getBinding(this).orderId.getText()));
                // Returns Unit because the callback stands in for a Kotlin function that returns
                // Unit.
                return Unit.INSTANCE;
            }, ValidationSuccessViewHandler.INSTANCE, ValidationErrorHandler.INSTANCE);
        }

        @Override
        public void bindData(ContactForm contactForm) {
            Intrinsics.checkNotNullParameter(contactForm, "data");
            // Rules are cleared first, so binding the same holder again replaces the three rules
            // instead of adding duplicates.
            getValidator().clearRules();
            ValidationHelper validator = getValidator();
            CSTextInputEditText name = this.binding.name;
            Intrinsics.checkNotNullExpressionValue(name, "binding.name");
            // The name needs at least 5 characters: "abc" fails and "abcde" passes.
            validator.addRule(name, new MinLengthValidator(5, Integer.valueOf(com.rallemex.lolaflora.R.string.valid_require_field), Integer.valueOf(com.rallemex.lolaflora.R.string.valid_min_5_required), false, 8, null));
            ValidationHelper validator2 = getValidator();
            CSTextInputEditText email = this.binding.email;
            Intrinsics.checkNotNullExpressionValue(email, "binding.email");
            validator2.addRule(email, new EmailRule(com.rallemex.corev2.R.string.valid_email));
            ValidationHelper validator3 = getValidator();
            CSTextInputEditText cSTextInputEditText3 = this.binding.message;
            Intrinsics.checkNotNullExpressionValue(cSTextInputEditText3, "binding.message");
            // The message needs at least 10 characters, so a 9-character message fails and a
            // 10-character one passes.
            validator3.addRule(cSTextInputEditText3, new MinLengthValidator(10, Integer.valueOf(com.rallemex.lolaflora.R.string.valid_require_field), Integer.valueOf(com.rallemex.lolaflora.R.string.valid_min_10_required), false, 8, null));
            CSTextInputEditText cSTextInputEditText4 = this.binding.message;
            Intrinsics.checkNotNullExpressionValue(cSTextInputEditText4, "binding.message");
            EditTextExtensionsKt.disableEnter(cSTextInputEditText4);
            // Only name and e-mail are prefilled from the model. Message and order id keep
            // whatever text their views already hold.
            this.binding.name.setText(contactForm.getName());
            this.binding.email.setText(contactForm.getEmail());
            View orderIdParent = this.binding.orderIdParent;
            Intrinsics.checkNotNullExpressionValue(orderIdParent, "binding.orderIdParent");
            // The order id field is made visible on every bind.
            orderIdParent.setVisibility(View.VISIBLE);
            // Setting the listener on each bind replaces the previous one, so the button keeps a
            // single submit handler.
            this.binding.sendButton.setOnClickListener(clickedView -> onSubmitClicked(this, clickedView));
        }

        public static final FormBinding access$getBinding(FormViewHolder formViewHolder) {
            return formViewHolder.binding;
        }

        /**
         * bindData and onSubmitClicked both reach the helper through this method, so they act on
         * whatever validatorLazy returns.
         */
        public final ValidationHelper getValidator() {
            return this.validatorLazy.getValue();
        }
    }

    /**
     * Order card that shows the number, image, name and status, loads the guest order on tap, and
     * shows a more button when the order allows any action.
     */
    public final class OrderViewHolder extends CSViewHolder<ContactOrder> {
        public final OrderBinding binding;

        public OrderViewHolder(OrderBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            Intrinsics.checkNotNullExpressionValue(binding2.getRoot(), "binding.root");
            this.binding = binding2;
        }

        /**
         * Loads the tapped order as a guest order, passing its id as a string.
         */
        public static final void onOrderClicked(ContactAdapter contactAdapter, ContactOrder contactOrder, View view) {
            Intrinsics.checkNotNullParameter(contactAdapter, "");
            Intrinsics.checkNotNullParameter(contactOrder, "");
            ContactAdapter.access$getViewModel(contactAdapter).loadGuestOrder(String.valueOf(contactOrder.getOrder().getId()));
        }

        /**
         * Labels are built in the same order as the actions, so the index the user picks maps
         * straight back into arrayList. With both actions present, index 0 is ASK_SELLER and index
         * 1 is CANCEL, and the chosen type goes to handleMoreAction together with this order.
         */
        public static final void showMoreActions(ArrayList arrayList, OrderViewHolder orderViewHolder, ContactAdapter contactAdapter, ContactOrder contactOrder, View view) {
            Intrinsics.checkNotNullParameter(arrayList, "$actions");
            Intrinsics.checkNotNullParameter(orderViewHolder, "");
            Intrinsics.checkNotNullParameter(contactAdapter, "");
            Intrinsics.checkNotNullParameter(contactOrder, "");
            ArrayList<String> arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(orderViewHolder.getContext().getString(((OrderMoreAction) it.next()).getTextRes()));
            }
            Context context = orderViewHolder.getContext();
            String string = orderViewHolder.getContext().getString(com.rallemex.lolaflora.R.string.options);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.options)");
            OptionsDialog optionsDialog = new OptionsDialog(context, string, arrayList2);
            optionsDialog.setOnItemSelectedListener((index, label) -> {
                // Only the index is used; the label text is ignored.
                Intrinsics.checkNotNullParameter(label, "<anonymous parameter 1>");
                ContactAdapter.access$getActionViewModel(contactAdapter).handleMoreAction(((OrderMoreAction) arrayList.get(index)).getType(), contactOrder.getOrder());
                return Unit.INSTANCE;
            });
            optionsDialog.show();
        }

        @Override
        public void bindData(ContactOrder contactOrder) {
            boolean z;
            Intrinsics.checkNotNullParameter(contactOrder, "data");
            TextView orderNo = this.binding.orderNo;
            Context context = getContext();
            Object[] objArr = new Object[1];
            objArr[0] = contactOrder.getOrder().getId();
            // The order id fills the single format argument of home_order_no.
            orderNo.setText(context.getString(com.rallemex.lolaflora.R.string.home_order_no, objArr));
            this.binding.productImage.setImageURI(contactOrder.getOrder().getImageUrl());
            this.binding.productName.setText(contactOrder.getOrder().getName());
            this.binding.orderStatus.setText(contactOrder.getOrder().getStatusText());
            ArrayList arrayList = new ArrayList();
            // ASK_SELLER is added before CANCEL, which fixes their order in the options dialog.
            if (contactOrder.getOrder().getCanMessagingBranch()) {
                arrayList.add(new OrderMoreAction(MoreActionType.ASK_SELLER, com.rallemex.lolaflora.R.string.ordertrack_question));
            }
            if (contactOrder.getOrder().getCanCancelItem()) {
                arrayList.add(new OrderMoreAction(MoreActionType.CANCEL, com.rallemex.lolaflora.R.string.ordertrack_cancel));
            }
            View moreBtn = this.binding.moreBtn;
            Intrinsics.checkNotNullExpressionValue(moreBtn, "binding.moreBtn");
            // The more button is GONE when no action applies. An order with neither flag hides it,
            // and an order with either flag shows it.
            if (!arrayList.isEmpty()) {
                z = false;
            } else {
                z = true;
            }
            moreBtn.setVisibility(z ? View.GONE : View.VISIBLE);
            // A tap anywhere on the card loads the order, while the more button has its own
            // listener below.
            this.binding.getRoot().setOnClickListener(clickedView -> onOrderClicked(ContactAdapter.this, contactOrder, clickedView));
            this.binding.moreBtn.setOnClickListener(clickedView -> showMoreActions(arrayList, this, ContactAdapter.this, contactOrder, clickedView));
        }
    }

    /**
     * Question row that shows a title and icon and navigates to the question's direction on tap.
     */
    public final class QuestionViewHolder extends CSViewHolder<ContactQuestion> {
        public final QuestionBinding binding;

        /**
         * Finds the NavController from the clicked view, so the row must sit inside a navigation
         * host; findNavController throws IllegalStateException otherwise.
         */
        public static final void onQuestionClicked(ContactQuestion contactQuestion, View view) {
            Intrinsics.checkNotNullParameter(contactQuestion, "");
            Intrinsics.checkNotNullExpressionValue(view, "");
            Navigation.findNavController(view).navigate(contactQuestion.getDirection());
        }

        public QuestionViewHolder(QuestionBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            Intrinsics.checkNotNullExpressionValue(binding2.getRoot(), "binding.root");
            this.binding = binding2;
        }

        @Override
        public void bindData(ContactQuestion contactQuestion) {
            Intrinsics.checkNotNullParameter(contactQuestion, "data");
            this.binding.title.setText(contactQuestion.getTitle());
            // The placeholder is picked from imagePath and set before the icon URI is loaded, so a
            // local icon shows while the remote one loads.
            this.binding.icon.getHierarchy().setPlaceholderImage(getIconResource(contactQuestion.getImagePath()));
            this.binding.icon.setImageURI(contactQuestion.getMobileIcon());
            this.binding.getRoot().setOnClickListener(view -> onQuestionClicked(contactQuestion, view));
        }

        /**
         * Matches imagePath exactly and case-sensitively. "siparis" and "siparisveteslimat" share
         * the order icon, and any unlisted key gets vc_dock_other. The path must be non-null,
         * since a switch on a null string throws NullPointerException.
         */
        public final int getIconResource(String str) {
            switch (str) {
                case "bizeulasin":
                    return com.rallemex.lolaflora.R.drawable.vc_whatsapp;
                case "iptalveiade":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_refund;
                case "fatura":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_invoice;
                case "siparisveteslimat":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_order;
                case "teslimat":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_cargo_delivery;
                case "uyelik":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_account_info;
                case "urunler":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_product;
                case "populersorular":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_popular_question;
                case "odeme":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_saved_card;
                case "kampanyaveindirimler":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_campaign_discount;
                case "siparis":
                    return com.rallemex.lolaflora.R.drawable.vc_dock_order;
                default:
                    return com.rallemex.lolaflora.R.drawable.vc_dock_other;
            }
        }
    }

    /**
     * Section header row; only the title is bound.
     */
    public final class SectionViewHolder extends CSViewHolder<ContactSection> {
        public final SectionBinding binding;

        public SectionViewHolder(SectionBinding sectionBinding) {
            super(sectionBinding.getRoot());
            Intrinsics.checkNotNullParameter(sectionBinding, "binding");
            Intrinsics.checkNotNullExpressionValue(sectionBinding.getRoot(), "binding.root");
            this.binding = sectionBinding;
        }

        @Override
        public void bindData(ContactSection contactSection) {
            Intrinsics.checkNotNullParameter(contactSection, "data");
            this.binding.title.setText(contactSection.getTitle());
        }
    }

    /**
     * Ivr row with fixed styling and a tap that asks the action view model to open the support
     * Ivr.
     */
    public final class IvrViewHolder extends CSViewHolder<ContactIvr> {
        public final IvrBinding binding;

        public IvrViewHolder(IvrBinding ivrBinding) {
            super(ivrBinding.getRoot());
            Intrinsics.checkNotNullParameter(ivrBinding, "binding");
            Intrinsics.checkNotNullExpressionValue(ivrBinding.getRoot(), "binding.root");
            this.binding = ivrBinding;
        }

        public static final void onIvrClicked(ContactAdapter contactAdapter, View view) {
            Intrinsics.checkNotNullParameter(contactAdapter, "");
            ContactAdapter.access$getActionViewModel(contactAdapter).openSupportIvr();
        }

        @Override
        public void bindData(ContactIvr contactIvr) {
            Intrinsics.checkNotNullParameter(contactIvr, "data");
            this.binding.getRoot().setBackgroundColor(Color.WHITE);
            this.binding.ivrContainer.setBackgroundResource(com.rallemex.lolaflora.R.drawable.background_ivr_dark);
            this.binding.getRoot().setOnClickListener(view -> onIvrClicked(ContactAdapter.this, view));
        }
    }
}
