package solsanix.module1;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.command.Command;
import com.meltatra.jato.command.CommandEvent;
import com.meltatra.jato.command.CommandException;
import com.meltatra.jato.view.ViewBean;

/**
 * Command that forwards to E0120ViewBean. It accepts only the operation name "DEFAULT".
 */
public class E0120Command implements Command {

    //--------------------------------------------------------------------------
    // Command implementation.

    /**
     * Processes an event.
     *
     * @param  event the event
     */
    public void execute(CommandEvent event)throws CommandException {
        // Report that the command was invoked
        System.out.println("- Command invoked!");
        // Perform basic event processing
        if (event.getOperationName().equals("DEFAULT") == false) {
            // Operation names other than "DEFAULT" are rejected before any forwarding happens.
            throw new CommandException(
                "Unkown operation name \"" + event.getOperationName() + "\"");
        }
        // Forward to the destination view bean
        try {
            RequestContext rc = event.getRequestContext();
            // The view bean is obtained through the request's view bean manager.
            ViewBean vb = rc.getViewBeanManager().getViewBean(E0120ViewBean.class);
            vb.forwardTo(rc);
        } catch(Exception e) {
            // Any failure in lookup or forwarding is rethrown as a CommandException with the cause
            // kept.
            throw new CommandException("Error forwarding to view bean", e);
        }
    }

}
