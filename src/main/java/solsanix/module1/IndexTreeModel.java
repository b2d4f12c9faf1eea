/*
 * Holds one static tree, built when the class loads, made of a root, its categories and their
 * samples; each sample carries a description, concept and file lists and a view bean class name.
 * Instances share that tree but each keeps its own cursor through TreeModelBase: beforeRoot or
 * root sets it, firstChild, nextSibling and parent move it with the node level kept in step, and
 * getValue reads attributes of the node it is on. Writes through setValue and setValues are
 * dropped. getNode and getConceptIndexModel search or flatten the tree without moving any cursor.
 */
package solsanix.module1;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.TreeModelBase;
import com.meltatra.jato.model.ValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

	/**
	 * This class is the tree model of the sample application's table of contents: categories, then
	 * samples with their description, concepts, files and view bean class. The tree is built once
	 * and shared; each model instance has its own position in it.
	 *
	 */
	public class IndexTreeModel extends TreeModelBase  {

		/** The root of the shared tree */
		private static final IndexTreeNode ROOT = new IndexTreeNode(null, "root", "Samples", 0);

		/**
		 * Next ID to hand out; category() and sample() each take it and add one, so categories and
		 * samples share one sequence: Basic pages gets 1, AddValues 2, E0107 3, E0108 4, Tiled
		 * views 5.
		 */
		private static int nextID = 1;

		/**
		 * The category new samples go under; each category() call replaces it, so every sample
		 * belongs to the latest category created before it. Only the private builders called from
		 * the static block read or write it.
		 */
		private static IndexTreeNode category = null;

		static  {
			// The block has to stay below ROOT, nextID and category: static initializers run in
			// textual order, so placed above them it would find ROOT null and have nextID and
			// category reset after it ran. A category() call must also come first, since sample()
			// parents each sample on the current category.
			category("Basic pages");
			// The sample name doubles as the view bean prefix, here giving
			// solsanix.module1.AddValuesViewBean, and as the name the concept index sorts on.
			sample("AddValues", "Adds the two numbers entered in the text fields and shows the sum; a value that is not a number shows a message instead.",
				new String[] {"Text field", "Static text field", "Button", "Request handler"},
				new String[] {"module1/AddValuesViewBean.java", "module1/AddValues.jsp"});
			sample("E0107", "Keeps a value in the page session: each Set Value shows the new value and the one before it.",
				new String[] {"Page session", "Child display event"},
				new String[] {"module1/E0107ViewBean.java", "module1/E0107.jsp"});
			sample("E0108", "Text fields, buttons and links, with a list of the parameters of each request.",
				new String[] {"Button", "HREF", "Display field", "Request parameters"},
				new String[] {"module1/E0108ViewBean.java", "module1/E0108.jsp", "util/Diagnostics.java"});

			category("Tiled views");
			sample("E0104", "A tiled view of five tiles over its default model, with the page's begin and end display events for it.",
				new String[] {"Tiled view", "Child display event"},
				new String[] {"module1/E0104ViewBean.java", "module1/E0104TiledView.java", "module1/E0104.jsp"});
			sample("E0105", "A tiled view bound to a custom dataset model, which the tiled view retrieves itself.",
				new String[] {"Tiled view", "Custom model", "Model manager"},
				new String[] {"module1/E0105ViewBean.java", "module1/E0105TiledView.java", "module1/BasicCustomModel.java",
					"module1/BasicCustomModelImpl.java", "module1/E0105.jsp"});
			sample("E0106", "A tiled view whose custom model is retrieved by the base display, through the tiled view's web action models.",
				new String[] {"Tiled view", "Custom model", "Web action models"},
				new String[] {"module1/E0106ViewBean.java", "module1/E0106TiledView.java", "module1/E0106.jsp"});
			sample("E0110", "Links in the tiles of a tiled view; the link's handler finds its row by the tile number.",
				new String[] {"Tiled view", "HREF", "Tile number"},
				new String[] {"module1/E0110ViewBean.java", "module1/E0110TiledView.java", "module1/E0110.jsp"});
			sample("E0111", "Rows with check boxes in a model kept in the HTTP session: Execute retrieves them, Delete removes the checked ones.",
				new String[] {"Tiled view", "Check box", "Session model", "Content display event"},
				new String[] {"module1/E0111ViewBean.java", "module1/E0111TiledView.java", "module1/E0111.jsp"});
			sample("Netstat", "Lists this machine's TCP sockets, read from the netstat command into a dataset model.",
				new String[] {"Tiled view", "Custom model", "Web action models"},
				new String[] {"module1/NetstatViewBean.java", "module1/NetstatTiledView.java", "module1/NetstatModel.java",
					"module1/NetstatModelImpl.java", "module1/Netstat.jsp"});

			category("Tree views");
			sample("E0115", "A tree view over a simple tree model: expand and collapse nodes and select one; the state is kept in the page session.",
				new String[] {"Tree view", "Tree model", "Page session", "Content display event"},
				new String[] {"module1/E0115ViewBean.java", "module1/E0115TreeView.java", "module1/SimpleTreeModelImpl.java",
					"module1/E0115.jsp"});

			category("Commands");
			sample("E0120", "A link and a button whose descriptors run a command object: one names its class, the other holds an instance.",
				new String[] {"Command", "Command field descriptor"},
				new String[] {"module1/E0120ViewBean.java", "module1/E0120Command.java", "module1/E0120.jsp"});

			category("Custom components");
			sample("E0130", "A custom date component with its own tag and pagelet; the date format is chosen with radio buttons.",
				new String[] {"Custom component", "Pagelet", "Radio button group"},
				new String[] {"module1/E0130ViewBean.java", "module1/E0130.jsp", "components/view/DateView.java",
					"components/taglib/DateTag.java", "components/DateView.jsp"});
			sample("E0131", "An IP address component of four text fields, changed by links and by the form, with child begin and end display events.",
				new String[] {"Custom component", "Child display event", "Display field"},
				new String[] {"module1/E0131ViewBean.java", "module1/E0131.jsp", "components/view/IPAddressView.java",
					"components/taglib/IPAddressTag.java", "components/types/IPAddress.java"});
			sample("E0132", "Two stylized date components, with child begin and end display events for each.",
				new String[] {"Custom component", "Child display event", "Pagelet"},
				new String[] {"module1/E0132ViewBean.java", "module1/E0132.jsp", "components/view/StylizedDateView.java"});
			sample("E0133", "Navigation through a category tree read from XML, with a navigation path component.",
				new String[] {"Custom component", "Command field", "Tiled view", "Session attribute"},
				new String[] {"module1/E0133ViewBean.java", "module1/E0133TiledView.java", "module1/E0133.jsp",
					"components/view/NavigationPathView.java", "components/taglib/NavigationPathTag.java"});
			sample("E0134", "Two pagelets, each showing one of the page's messages.",
				new String[] {"Pagelet"},
				new String[] {"module1/E0134ViewBean.java", "module1/E0134.jsp", "module1/E0134PageletA.jsp",
					"module1/E0134PageletB.jsp"});

			category("Internationalization");
			sample("E0140", "Field values and option labels from a resource bundle model, loaded for the language chosen.",
				new String[] {"Resource bundle model", "Combo box", "List box", "Radio button group"},
				new String[] {"module1/E0140ViewBean.java", "module1/E0140.jsp"});
			sample("E0141", "A JSP for each language, chosen by the page's display URL.",
				new String[] {"Display URL", "Localized page"},
				new String[] {"module1/E0141ViewBean.java", "module1/E0141.jsp", "module1/E0141_fr.jsp",
					"module1/E0141_it.jsp", "module1/E0141_es.jsp"});
			sample("E0142", "Resource bundle texts as in E0140, with a display URL that looks for a JSP of the language first.",
				new String[] {"Resource bundle model", "Display URL", "Combo box"},
				new String[] {"module1/E0142ViewBean.java", "module1/E0142.jsp"});

			category("Models");
			sample("E0150", "Fields bound to the properties of a bean kept in the HTTP session, through a bean adapter model.",
				new String[] {"Bean adapter model", "Check box", "List box"},
				new String[] {"module1/E0150ViewBean.java", "module1/User.java", "module1/E0150.jsp"});

			// Include tests go through includeTest(), which derives the file list from the name
			// and the fragment letter.
			category("Include tests");
			includeTest("IncludeTestA_PageContextWithoutFlush", "The page includes a fragment through PageContext.include, without flushing first.", "A");
			includeTest("IncludeTestA_RequestDispatcherWithFlush", "The page flushes its output, then includes a fragment through a request dispatcher.", "A");
			includeTest("IncludeTestA_RequestDispatcherWithoutFlush", "The page includes a fragment through a request dispatcher, without flushing: the fragment comes before the buffered page.", "A");
			// The name begins IncludeTestB but the fragment is A, so the files listed are
			// IncludeTestViewA.java and IncludeTestA.jsp: the fragment argument, not the name,
			// picks them.
			includeTest("IncludeTestB_IncludeTagWithFlush", "The JSP include tag includes a fragment, flushing first.", "A");
			includeTest("IncludeTestB_IncludeTagWithoutFlush", "The JSP include tag includes a fragment, without flushing.", "A");
			// With fragment B the view file comes from the name: IncludeTestB_PageContextWithFlush
			// gives components/IncludeTestViewB_PageContextWithFlush.java.
			includeTest("IncludeTestB_PageContextWithFlush", "A container view flushes the output, then includes its fragment through PageContext.include.", "B");
			includeTest("IncludeTestB_PageContextWithoutFlush", "A container view includes its fragment through PageContext.include, without flushing.", "B");
			includeTest("IncludeTestB_RequestDispatcherWithFlush", "A container view flushes the output, then includes its fragment through a request dispatcher.", "B");
			includeTest("IncludeTestB_RequestDispatcherWithoutFlush", "A container view includes its fragment through a request dispatcher, without flushing.", "B");
		}

		private static void category(String name)  {
			// The category is created with ROOT as its parent and takes the current ID before
			// nextID moves on.
			category = new IndexTreeNode(ROOT, "category", name, nextID++);
		}

		private static void sample(String name, String description, String[] concepts, String[] files)  {
			// The parent is the current category, still null if no category() call came first.
			IndexTreeNode sample = new IndexTreeNode(category, "sample", name, nextID++);
			sample.setDescription(description);
			sample.setConcepts(concepts);
			sample.setFiles(files);
			// The class name is only built as a string: name E0150 gives
			// solsanix.module1.E0150ViewBean.
			sample.setViewBeanClass("solsanix.module1." + name + "ViewBean");
		}

		private static void includeTest(String name, String description, String fragment)  {
			String[] files = fragment.equals("A")
				? new String[] {"module1/" + name + "ViewBean.java", "module1/" + name + ".jsp",
					"components/IncludeTestViewA.java", "components/IncludeTestA.jsp"}
				: new String[] {"module1/" + name + "ViewBean.java", "module1/" + name + ".jsp",
					"components/IncludeTestView" + name.substring("IncludeTest".length()) + ".java",
					"components/IncludeTestB.jsp"};
			// Every include test gets the same three concepts: Include, Pagelet and Content
			// display event.
			sample(name, description, new String[] {"Include", "Pagelet", "Content display event"}, files);
		}

		/**
		 * Returns the node with the given ID (its path), or null.
		 */
		public IndexTreeNode getNode(String nodeID)  {
			// Searches from ROOT, so the result does not depend on this instance's cursor; the ID
			// compared is the node's path, the same value getNodeID returns.
			return findNode(ROOT, nodeID);
		}

		/**
		 * Depth-first and pre-order: a node is tested before its children, and children in list
		 * order, so the first match is returned and a duplicate path deeper or later is never
		 * reached.
		 */
		private static IndexTreeNode findNode(IndexTreeNode node, String nodeID)  {
			if (node.getPath().equals(nodeID))  {
				return node;
			}
			for (int i = 0; i < node.getChildren().size(); i++)  {
				IndexTreeNode found = findNode((IndexTreeNode)node.getChildren().get(i), nodeID);
				if (found != null)  {
					return found;
				}
			}
			return null;
		}

		/**
		 * Returns a new dataset of every concept with the sample showing it, sorted by concept, then
		 * sample: rows of conceptName, sampleName and conceptNode (the sample's node).
		 */
		public static Model getConceptIndexModel()  {
			List rows = new ArrayList();
			// Only two levels are walked, ROOT's children as categories and their children as
			// samples; any deeper node would be left out of the index.
			for (int c = 0; c < ROOT.getChildren().size(); c++)  {
				List samples = ((IndexTreeNode)ROOT.getChildren().get(c)).getChildren();
				for (int s = 0; s < samples.size(); s++)  {
					IndexTreeNode sample = (IndexTreeNode)samples.get(s);
					String[] concepts = sample.getConcepts();
					for (int i = 0; i < concepts.length; i++)  {
						// A sample with three concepts yields three rows, so a sample appears once
						// per concept and a concept once per sample showing it.
						rows.add(new Object[] {concepts[i], sample});
					}
				}
			}
			Collections.sort(rows, new Comparator()  {
				public int compare(Object a, Object b)  {
					Object[] rowA = (Object[])a;
					Object[] rowB = (Object[])b;
					// String.compareTo is case-sensitive: uppercase letters sort before lowercase,
					// so the order follows character codes rather than dictionary order.
					int result = ((String)rowA[0]).compareTo((String)rowB[0]);
					// Ties on the concept fall back to the sample name: Button is on AddValues and
					// E0108, and AddValues sorts first.
					return result != 0 ? result
						: ((IndexTreeNode)rowA[1]).getName().compareTo(((IndexTreeNode)rowB[1]).getName());
				}
			});
			DefaultModel model = new DefaultModel("conceptIndex");
			try  {
				for (int i = 0; i < rows.size(); i++)  {
					Object[] row = (Object[])rows.get(i);
					// Each row is appended before its three values are set, so that they land on
					// the new row; conceptNode keeps the node itself, not its name.
					model.appendRow();
					model.setValue("conceptName", row[0]);
					model.setValue("sampleName", ((IndexTreeNode)row[1]).getName());
					model.setValue("conceptNode", row[1]);
				}
				// Leaves the cursor before the first row, so a caller's iteration starts at the
				// top instead of at the last row appended.
				model.beforeFirst();
			}
			catch (ModelControlException e)  {
				// Only the message of the model exception is carried into the
				// IllegalStateException; the exception itself is not attached as a cause.
				throw new IllegalStateException(e.getMessage());
			}
			return model;
		}

		private String name = null;

		public void beforeRoot() throws ModelControlException  {
			// Before the root the cursor is null and the level -1, so the name, type, ID and value
			// getters return null and every move returns false until root() is called.
			setCurrentNode(null);
			setNodeLevel(-1);
			setIterationComplete(false);
		}

		public void root() throws ModelControlException  {
			// Level 0 is the root; firstChild and parent keep the level in step, so a sample
			// reached from here sits at level 2.
			setCurrentNode(ROOT);
			setNodeLevel(0);
			setIterationComplete(false);
		}

		private IndexTreeNode getNode()  {
			return (IndexTreeNode)getCurrentNode();
		}

		public String getNodeName() throws ModelControlException  {
			return getNode() == null ? null : getNode().getName();
		}

		public String getNodeType() throws ModelControlException  {
			return getNode() == null ? null : getNode().getType();
		}

		public String getNodeID()  {
			return getNode() == null ? null : getNode().getPath();
		}

		public boolean isParentNode()  {
			// The root and categories are parents here; no node is ever built under a sample, so
			// samples are not.
			return getNode() != null && getNode().getChildren().size() > 0;
		}

		public boolean isChildNode()  {
			// False for ROOT, whose parent is null, and before the root; true for every category
			// and sample.
			return getNode() != null && getNode().getParent() != null;
		}

		public boolean firstChild() throws ModelControlException  {
			if (!isParentNode())  {
				return false;
			}
			// Moving down always lands on the first child, and the level rises by one with it; a
			// false return leaves cursor and level unchanged.
			setCurrentNode(getNode().getChildren().get(0));
			incrementNodeLevel();
			return true;
		}

		public boolean parent() throws ModelControlException  {
			if (!isChildNode())  {
				return false;
			}
			setCurrentNode(getNode().getParent());
			// Returns false at ROOT, so the level never drops below 0 through this method.
			decrementNodeLevel();
			return true;
		}

		public boolean nextSibling() throws ModelControlException  {
			// Sideways moves keep the level; a false return at the last sibling or before the root
			// leaves the cursor where it was.
			IndexTreeNode next = getNode() == null ? null : getNode().getNextSibling();
			if (next == null)  {
				return false;
			}
			setCurrentNode(next);
			return true;
		}

		public String getName()  {
			return name;
		}

		public void setName(String value)  {
			name = value;
		}

		/**
		 * Returns an attribute of the current node: name, id, description, concepts, files or
		 * viewbean.
		 */
		public Object getValue(String name)  {
			// The name is handed to the node's getAttribute; with no current node the result is
			// null whatever the name.
			return getNode() == null ? null : getNode().getAttribute(name);
		}

		/**
		 * The shared tree is not changed through the model.
		 */
		public void setValue(String name, Object value) throws ValidationException  {
		}

		public Object[] getValues(String name)  {
			// Always a one-element array, even for a null value: before the root this returns
			// {null}, not an empty array.
			return new Object[] {getValue(name)};
		}

		/**
		 * Like setValue, it drops the values, so nothing written through this model reaches the
		 * tree.
		 */
		public void setValues(String name, Object[] values) throws ValidationException  {
		}
	}
