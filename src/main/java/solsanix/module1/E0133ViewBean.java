/*
 * Drives a category-browsing page from an XML document that is loaded once from a web-application
 * resource and cached in a static field shared by every instance. On each display, beginDisplay
 * looks up the current category ID held in the session. It builds the ancestor path for the path
 * child and the list of direct subcategories for the tiled child. When the path child fires,
 * handlePathViewRequest stores the chosen ID in the session and redisplays, so navigation state
 * lives only in that session attribute.
 */
package solsanix.module1;

import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;

import solsanix.components.types.NavigationRecord;
import solsanix.components.view.NavigationPathView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class E0133ViewBean extends ViewBeanBase {
	public static final String PAGE_NAME = "E0133";
	public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0133.jsp";

	public static final String CHILD_PATH = "pathView";
	public static final String CHILD_CATEGORIES = "categoriesView";
	
	/**
	 * Set only by initializeDataDocument while the class lock is held. A failed load or parse
	 * never assigns it, so it stays null and the next call tries again.
	 */
	private static Document data = null;
	private static String DATA_FILE_NAME = 
			"/WEB-INF/data/navigationSample.xml";
	/**
	 * Session key for the ID of the category being shown. getCurrentCategoryID seeds it and
	 * handlePathViewRequest overwrites it.
	 */
	public static String CURRENT_CATEGORY_ATTR = 
			"solsanix.navigationSample.currentCategory";
	public static String CATEGORY_NAME_ATTR = "name";
	public static String CATEGORY_ID_ATTR = "id";

	public E0133ViewBean() {
		super(PAGE_NAME);		
		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);			
		registerChildren();
	}
	
	protected void registerChildren() {
		registerChild(CHILD_PATH, NavigationPathView.class);
		registerChild(CHILD_CATEGORIES, E0133TiledView.class);
	}
	
	/**
	 * Builds the two children registered above; any other name yields null.
	 */
	protected View createChild(String name) {
		if (name.equals(CHILD_PATH)) {
			NavigationPathView child = new NavigationPathView(this, getDefaultModel(),
																										name, name, null);
			return child;
		} else if (name.equals(CHILD_CATEGORIES)) {
			E0133TiledView child = new E0133TiledView(this, name);
			return child;
		}
		
		return null;
	}
	
	public E0133TiledView getCategoriesView() {
		return (E0133TiledView)getChild(CHILD_CATEGORIES);
	}
	
	public NavigationPathView getPathView() {
		return (NavigationPathView)getChild(CHILD_PATH);
	}

	public void beginDisplay(DisplayEvent event) 
			throws ModelControlException {
		// The shared document is not safe for concurrent reads, so one display at a time reads it,
		// under the lock that getDataDocument loads it with.
		synchronized (E0133ViewBean.class) {
			// getCurrentCategoryID may call getDataDocument, which takes the same class lock
			// again; Java monitors are reentrant, so this nested call does not block.
			Element currentCategory = getCategoryElementByID(getDataDocument(), 
					getCurrentCategoryID());
			// An ID in the session that matches no element is reported as a ModelControlException
			// instead of rendering an empty page.
			if (currentCategory == null) {
				throw new ModelControlException("No match found for category ID \"" +
						getCurrentCategoryID() + "\"");
			}
			
			getPathView().setPath(getCurrentCategoryPath(currentCategory));
			getCategoriesView().setCategories(getSubcategories(currentCategory));
		}
	}
	
	/**
	 * When the session has no ID yet, falls back to the root element's id and stores it. From then
	 * on every request in that session starts from the root. DOM getAttribute returns an empty
	 * string, not null, when the attribute is absent.
	 */
	protected String getCurrentCategoryID() {
		String currentCategoryID = 
				(String)getSession().getAttribute(CURRENT_CATEGORY_ATTR);
		if (currentCategoryID == null) {
			Element root = getDataDocument().getDocumentElement();
			currentCategoryID = root.getAttribute(CATEGORY_ID_ATTR);
			getSession().setAttribute(CURRENT_CATEGORY_ATTR,
					currentCategoryID);
		}
		return currentCategoryID;
	}

	/**
	 * Treats the path view's submitted value as the selected category ID. forwardTo redisplays
	 * this page, and its beginDisplay then reads the new ID.
	 */
	public void handlePathViewRequest(RequestInvocationEvent event) {
		getSession().setAttribute(CURRENT_CATEGORY_ATTR,
				 getPathView().getValue());
		forwardTo();
	}
	
	/**
	 * Climbs parent links from the given node and records each element's name and id. The Document
	 * node at the top is not an element and is skipped. Example: for root r containing category a
	 * containing category b, starting at b collects [b, a, r] and returns [r, a, b].
	 */
	protected List getCurrentCategoryPath(Node currentNode) {
		ArrayList reversePathData = new ArrayList();

		if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
			Element currentElement = (Element)currentNode;
			reversePathData.add(
					new NavigationRecord(currentElement.getAttribute(CATEGORY_NAME_ATTR),
															 currentElement.getAttribute(CATEGORY_ID_ATTR)));
		}
		
		while (currentNode.getParentNode() != null) {
			currentNode = currentNode.getParentNode();
			if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
				Element currentElement = (Element)currentNode;
				reversePathData.add(
						new NavigationRecord(currentElement.getAttribute(CATEGORY_NAME_ATTR),
															 currentElement.getAttribute(CATEGORY_ID_ATTR)));
			}
		}
		
		// Reverse the order
		ArrayList pathData = new ArrayList();
		// Pre-decrement in the condition makes i run from size-1 down to 0; for size 3 it visits
		// 2, 1, 0, and an empty list gives no passes.
		for (int i = reversePathData.size();--i >= 0;) {
			pathData.add(reversePathData.get(i));
		}
		
		return pathData;										 
	}
	
	protected List getSubcategories(Element currentElement) {
		List subcategories = new ArrayList();
    // Looks only at direct children, not deeper descendants. The tag name is matched
    // case-insensitively, and text or comment nodes are named "#text" or "#comment", so they never
    // match.
    for (int i = 0;i < currentElement.getChildNodes().getLength();i++) {
    	Node nextNode = currentElement.getChildNodes().item(i);
    	if (nextNode.getNodeName().equalsIgnoreCase("category")) {
    		subcategories.add(new NavigationRecord(
						((Element)nextNode).getAttribute(E0133ViewBean.CATEGORY_NAME_ATTR),
						((Element)nextNode).getAttribute(E0133ViewBean.CATEGORY_ID_ATTR)));
    	}
    }

    return subcategories;
	}

	/**
	 * Checks the root first, whatever its tag name. It then scans every "category" element at any
	 * depth in document order. With duplicate IDs the first match wins, and null is returned when
	 * nothing matches.
	 */
	protected Element getCategoryElementByID(Document doc, String targetID) {
		Element category = null;
		Element root = doc.getDocumentElement();
		if (root.getAttribute(CATEGORY_ID_ATTR) != null && 
				root.getAttribute(CATEGORY_ID_ATTR).equals(targetID)) {
			return root;
		}
		NodeList categories = doc.getElementsByTagName("category");
		for (int i = 0;i < categories.getLength();i++) {
			Element nextCategory = (Element)categories.item(i);
			if (nextCategory.getAttribute(CATEGORY_ID_ATTR).equals(targetID)) {
				category = nextCategory;
				break;
			}
		}
		return category;
	}

	/**
	 * Static synchronized, so it locks E0133ViewBean.class, the same monitor beginDisplay holds;
	 * only one thread can trigger the load.
	 */
	protected static synchronized Document getDataDocument() {
		if (data == null) {
			initializeDataDocument();
		}
		return data;
	}
	
	/**
	 * Each failure is printed and rethrown as an unchecked RuntimeException, so a missing or
	 * malformed file fails the display that first needs the data.
	 */
	protected static void initializeDataDocument() {
		DocumentBuilder			builder = null;
		String                  fileName = null;

		try {	  		
			builder = getDocumentBuilder();
			fileName = DATA_FILE_NAME;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException("Could not configure XML parser: " +
					e.toString());
		}
		
		try {
			// Retrieve the input file as a stream
			// so that it can also be found in a WAR file
			ServletContext servletContext =
			 RequestManager.getRequestContext().getServletContext();
			// The path is resolved against the web-application root. A null stream means the
			// resource is absent and is turned into an IOException below.
			InputStream is = servletContext.getResourceAsStream(fileName);
			if (is == null) {
				throw new IOException("Resource not found: " + fileName);
			}
			try {
				data = builder.parse(is);
			} finally {
				// Closes the stream whether parsing succeeds or throws.
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Exception reading rules file: " + e);
		} catch (SAXException e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Could not parse XML document: " + e.toString());
		}
	}


	/**
	 * Creates a new factory on each call. Namespace awareness and validation are off, so element
	 * names are compared as their literal tag text.
	 */
	protected static DocumentBuilder getDocumentBuilder() throws 
			ParserConfigurationException {
		DocumentBuilderFactory  builderFactory = null;

		builderFactory = DocumentBuilderFactory.newInstance();
		builderFactory.setNamespaceAware(false);
		builderFactory.setValidating(false);

		return builderFactory.newDocumentBuilder(); 
	}
	
}
