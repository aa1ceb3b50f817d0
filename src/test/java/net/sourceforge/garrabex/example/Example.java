package net.sourceforge.garrabex.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;

import net.sourceforge.garrabex.ast.Annotable;
import net.sourceforge.garrabex.ast.Document;
import net.sourceforge.garrabex.ast.Group;
import net.sourceforge.garrabex.ast.Import;
import net.sourceforge.garrabex.ast.Rule;
import net.sourceforge.garrabex.ast.visitor.ToPSVisitor;
import net.sourceforge.garrabex.ast.visitor.Visitor;

/**
 * Plays the library's caller (in the full program a RIF parser): implements the AST interfaces,
 * builds a small document and prints its presentation syntax.
 */
public class Example {

	/**
	 * The part every node shares: its IRI and its IRI meta triples.
	 */
	public static abstract class Node implements Annotable {
		private final String id;
		private final Model iriMeta = ModelFactory.createDefaultModel();

		Node(String id) {
			this.id = id;
		}

		public int getLocalId() {
			return 0;
		}

		public String getId() {
			return id;
		}

		public Model getIriMeta() {
			return iriMeta;
		}
	}

	/**
	 * A document with its imports and an optional top group.
	 */
	public static class DocumentNode extends Node implements Document {
		private final Group group;
		private final List<Import> imports;

		/**
		 * @param id the document's IRI, or null.
		 * @param group the top level group, or null.
		 * @param imports the import elements.
		 */
		public DocumentNode(String id, Group group, Import... imports) {
			super(id);
			this.group = group;
			this.imports = Arrays.asList(imports);
		}

		public List<Import> getImports() {
			return imports;
		}

		public Group getGroup() {
			return group;
		}

		public Object accept(Visitor v, Object arg) {
			return v.visit(this, arg);
		}
	}

	/**
	 * An import with an optional profile.
	 */
	public static class ImportNode extends Node implements Import {
		private final String locator;
		private final String profile;

		/**
		 * @param locator the location of the imported document.
		 * @param profile the import profile, or null.
		 */
		public ImportNode(String locator, String profile) {
			super(null);
			this.locator = locator;
			this.profile = profile;
		}

		public String getLocator() {
			return locator;
		}

		public String getProfile() {
			return profile;
		}

		public Object accept(Visitor v, Object arg) {
			return v.visit(this, arg);
		}
	}

	/**
	 * A group with an optional strategy and priority.
	 */
	public static class GroupNode extends Node implements Group {
		private final String strategy;
		private final Integer priority;
		/** The inner groups. */
		public final List<Group> groups = new ArrayList<Group>();
		/** The rules of this group. */
		public final List<Rule> rules = new ArrayList<Rule>();

		/**
		 * @param id the group's IRI, or null.
		 * @param strategy the evaluation strategy, or null.
		 * @param priority the priority, or null.
		 */
		public GroupNode(String id, String strategy, Integer priority) {
			super(id);
			this.strategy = strategy;
			this.priority = priority;
		}

		public List<Group> getGroups() {
			return groups;
		}

		public List<Rule> getRules() {
			return rules;
		}

		public String getStrategy() {
			return strategy;
		}

		public Integer getPriority() {
			return priority;
		}

		public Object accept(Visitor v, Object arg) {
			return v.visit(this, arg);
		}
	}

	/**
	 * A rule fact with no inner rule.
	 */
	public static class RuleNode extends Node implements Rule {

		/**
		 * @param id the rule's IRI, or null.
		 */
		public RuleNode(String id) {
			super(id);
		}

		public Rule getInnerRule() {
			return null;
		}

		public Set<String> getUriConsts() {
			return Collections.emptySet();
		}

		public Object accept(Visitor v, Object arg) {
			return v.visit(this, arg);
		}
	}

	/**
	 * @return a document with an IRI and IRI meta, two imports and a group holding an inner group and a rule.
	 */
	public static Document document() {
		GroupNode group = new GroupNode(null, "http://example.org/strategy", 1);
		group.groups.add(new GroupNode(null, null, null));
		group.rules.add(new RuleNode("http://example.org/rule"));
		DocumentNode document = new DocumentNode("http://example.org/doc", group,
				new ImportNode("http://example.org/a", null),
				new ImportNode("http://example.org/b", "http://www.w3.org/ns/entailment/Simple"));
		Model meta = document.getIriMeta();
		Resource subject = meta.createResource("http://example.org/doc");
		subject.addProperty(meta.createProperty("http://purl.org/dc/terms/title"), "Example");
		subject.addProperty(meta.createProperty("http://purl.org/dc/terms/source"),
				meta.createResource("http://example.org/source"));
		return document;
	}

	/**
	 * Prints the presentation syntax of the example document.
	 * @param args not used.
	 */
	public static void main(String[] args) {
		System.out.println(document().accept(new ToPSVisitor(), null));
	}
}
